/*
 * Adapter for the menu of filter groups, with one CheckedTextView row per FilterConfig showing its
 * title. It tracks the checked row both by config id and by view. Position 0 is checked by default
 * when it first binds. A tap unchecks the remembered view and checks the tapped row. Opening that
 * group's options is handled separately, through the recycler view's item click listener.
 */
package com.weldazo.maps.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

import java.util.ArrayList;

public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.FilterMenuViewHolder> {

    private ArrayList<FilterConfig> configs;
    private Context context;
    /**
     * Config id of the checked group; -1 until position 0 is first bound.
     */
    private int selectedId = -1;
    /**
     * The last view checked. Rebinding decides the check state from selectedId rather than this
     * view, because recycled views may show other rows.
     */
    private CheckedTextView selectedView;

    public FilterMenuAdapter(Context context, ArrayList<FilterConfig> configs) {
        this.context = context;
        this.configs = configs;
    }

    @Override
    public void onBindViewHolder(FilterMenuViewHolder holder, int position) {
        final FilterConfig config = configs.get(position);
        holder.textView.setText(configs.get(position).getTitle());
        // Example: if position 0 first binds with config id 7, selectedId becomes 7, and later
        // binds check only the row whose config id is 7.
        if (null == selectedView && position == 0) {
            selectedId = config.getId();
            selectedView = holder.textView;
            holder.textView.setChecked(true);
        } else if (selectedId == config.getId()) {
            holder.textView.setChecked(true);
        } else
            holder.textView.setChecked(false);

        // The listener is replaced on each bind, so it captures this row's current config and
        // holder.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectedView)
                    selectedView.setChecked(false);
                selectedId = config.getId();
                selectedView = holder.textView;
                holder.textView.setChecked(true);
            }
        });
    }

    @Override
    public FilterMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_menu, parent, false);
        FilterMenuViewHolder viewHolder = new FilterMenuViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return configs == null ? 0 : configs.size();
    }

    static class FilterMenuViewHolder extends RecyclerView.ViewHolder {

        CheckedTextView textView;

        public FilterMenuViewHolder(View itemView) {
            super(itemView);
            textView = (CheckedTextView) itemView.findViewById(R.id.item_filter_menu_txt);
        }
    }
}
