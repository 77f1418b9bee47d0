/*
 * ArrayAdapter whose filter keeps only the items that the subclass's matches accepts. The full
 * list lives in items, apart from the adapter's displayed copy, so every filter pass starts from
 * all items and publishResults replaces only what is shown.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FilteredArrayAdapter<T> extends ArrayAdapter<T> {

    private List<T> items;
    private Filter filter;

    public FilteredArrayAdapter(Context context, int resource, T[] objects) {
        this(context, resource, 0, objects);
    }

    public FilteredArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        // The Arrays.asList view is wrapped in an ArrayList, giving a resizable list.
        this(context, resource, textViewResourceId, new ArrayList<>(Arrays.asList(objects)));
    }

    public FilteredArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        // The parent gets a copy, so clear() and addAll() while filtering change that copy and
        // never items, which is the list passed in, not a copy.
        super(context, resource, textViewResourceId, new ArrayList<>(objects));

        this.items = objects;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused after that.
        if (filter == null) {
            filter = new ObjectFilter();
        }

        return filter;
    }

    /**
     * Defines if item matches current keyword
     * */
    protected abstract boolean matches(T object, String keyword);

    private class ObjectFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            // The scan runs over a snapshot of items taken at the start of each pass.
            List<T> itemsCopy = new ArrayList<>(items);

            FilterResults results = new FilterResults();

            // A null or empty query returns every item unfiltered.
            if (charSequence != null && charSequence.length() > 0) {
                String keyword = charSequence.toString();
                List<T> filteredItems = new ArrayList<>();
                for (T item : itemsCopy) {
                    if (matches(item, keyword)) {
                        filteredItems.add(item);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;

            } else {
                results.count = itemsCopy.size();
                results.values = itemsCopy;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            clear();

            // With no matches, the displayed list stays empty and observers are told the data is
            // invalid rather than changed.
            if (filterResults.count > 0) {
                addAll((List<T>) filterResults.values);
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
