/*
 * A single-choice menu of FilterConfig entries shown as CheckedTextView rows. The adapter keeps
 * the selected entry's id and the view last checked. A click unchecks that view and checks the
 * tapped one, while binding checks any row whose id matches the stored selection. On the first
 * bind of position 0 with nothing selected yet, that row becomes the default selection.
 */
package com.weldazo.devices.ui.devicelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.FilterConfig;

import java.util.ArrayList;

public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.FilterMenuViewHolder> {

    /**
     * Kept so the next click can uncheck the previous choice directly, without a rebind.
     */
    private CheckedTextView selectedView;
    /**
     * Holds a FilterConfig id, not an adapter position; it is -1 until position 0 is first bound
     * or a row is clicked.
     */
    private int selectedPosition = -1;
    private ArrayList<FilterConfig> filterConfigs;
    private Context context;

    public FilterMenuAdapter(Context context, ArrayList<FilterConfig> filterConfigs) {
        this.context = context;
        this.filterConfigs = filterConfigs;
    }

    private void onItemClick(FilterConfig item, FilterMenuViewHolder holder, View v) {
        if (selectedView != null) {
            selectedView.setChecked(false);
        }
        selectedPosition = item.getId();
        selectedView = holder.textView;
        selectedView.setChecked(true);
    }

    @Override
    public void onBindViewHolder(FilterMenuViewHolder holder, int position) {
        FilterConfig item = filterConfigs.get(position);
        holder.textView.setText(filterConfigs.get(position).getName());

        // Once a row has been clicked or position 0 bound, later binds only copy selectedPosition
        // onto the recycled view.
        if (selectedView == null && position == 0) {
            selectedPosition = item.getId();
            selectedView = holder.textView;
            selectedView.setChecked(true);
        } else if (selectedPosition == item.getId()) {
            holder.textView.setChecked(true);
        } else {
            holder.textView.setChecked(false);
        }

        // Captures this bind's item and holder; rebinding the holder replaces the listener.
        holder.textView.setOnClickListener(v -> {
            this.onItemClick(item, holder, v);
        });
    }

    @Override
    public FilterMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View holderView = mInflater.inflate(LayoutIds.filter_menu_item, viewGroup, false);
        return new FilterMenuViewHolder(holderView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return filterConfigs == null ? 0 : filterConfigs.size();
    }

    static class FilterMenuViewHolder extends RecyclerView.ViewHolder {

        CheckedTextView textView;

        FilterMenuViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.item_filter_menu_txt);
        }
    }
}
