/*
 * Lists one filter group's options as checkable rows and writes the user's choice straight into
 * the group's shared selectedOptions array, keyed by option child id. The mode chooses the check
 * mark drawable when rows are created and decides how taps behave. MULTIPLE toggles the tapped
 * option; SINGLE first drops the earlier choice. selectedView and selectedChildId remember the
 * last tapped row, or the first bound selected row, so SINGLE mode can uncheck it.
 */
package com.weldazo.maps.ui.filter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.category.FilterChildOption;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.FilterOptionsViewHolder> {

    private ArrayList<? extends FilterChildOption> options;
    private Context context;
    /**
     * Belongs to the FilterConfig; it holds keys only for checked options, each mapped to true.
     */
    private SparseBooleanArray selectedOptions;
    private FilterMode mode;
    private AppCompatCheckedTextView selectedView;
    private int selectedChildId = -1;

    public FilterOptionsAdapter(Context context, ArrayList<? extends FilterChildOption> options,
                                SparseBooleanArray selectedOptions, FilterMode mode) {
        this.context = context;
        this.options = options;
        this.selectedOptions = selectedOptions;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(FilterOptionsViewHolder holder, int position) {
        holder.getAdapterPosition();
        final FilterChildOption option = options.get(position);
        holder.textView.setText(option.getFilterChildName());

        // A null selection array shows every row unchecked. In SINGLE mode, the first bound
        // checked row becomes the remembered selection so a later tap can uncheck it.
        if (null != selectedOptions && selectedOptions.get(option.getFilterChildId())) {
            holder.textView.setChecked(true);
            if (mode.equals(FilterMode.SINGLE)) {
                if (null == selectedView) {
                    selectedView = holder.textView;
                    selectedChildId = option.getFilterChildId();
                }
            }
        } else {
            holder.textView.setChecked(false);
        }


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode.equals(FilterMode.SINGLE)) {
                    /*
                     * In single mode, drop any earlier selection of more than one option, or one
                     * whose row has not been bound yet
                     */
                    if (selectedOptions.size() > 1 || null == selectedView)
                        selectedOptions.clear();
                    // Unchecks the remembered row and removes its id, leaving at most the tapped
                    // option to toggle. Example: with {4} selected, tapping row 9 unchecks 4 and
                    // then adds 9, giving {9}. Tapping row 9 again unchecks and deletes it here,
                    // then re-adds it below, so the single choice stays selected.
                    if (null != selectedView) {
                        selectedView.setChecked(false);
                        selectedOptions.delete(selectedChildId);
                    }
                }

                selectedView = holder.textView;
                selectedChildId = option.getFilterChildId();

                // Deleting instead of storing false keeps only selected ids in the array. Example
                // in MULTIPLE mode with {2,5}: tapping checked row 5 leaves {2}; tapping unchecked
                // row 3 gives {2,3}.
                boolean newCheckedState = !holder.textView.isChecked();
                if (newCheckedState)
                    selectedOptions.put(option.getFilterChildId(), newCheckedState);
                else
                    selectedOptions.delete(option.getFilterChildId());

                holder.textView.setChecked(newCheckedState);
            }
        });
    }

    @Override
    public FilterOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_options, parent, false);
        FilterOptionsViewHolder viewHolder = new FilterOptionsViewHolder(view);
        // The mode is fixed for each adapter, so the check mark drawable is chosen once per
        // holder: the single-choice selector for SINGLE, and the multiple-choice selector
        // otherwise.
        if (mode == FilterMode.SINGLE)
            viewHolder.textView.setCheckMarkDrawable(R.drawable.selector_item_filter_options_single);
        else
            viewHolder.textView.setCheckMarkDrawable(R.drawable.selector_item_filter_options_multiple);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    static class FilterOptionsViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckedTextView textView;

        public FilterOptionsViewHolder(View itemView) {
            super(itemView);
            textView = (AppCompatCheckedTextView) itemView.findViewById(R.id.item_filter_options_txt);
        }
    }
}
