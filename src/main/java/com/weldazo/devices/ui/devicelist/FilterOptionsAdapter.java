/*
 * Lists FilterChild options as checkable rows whose checked ids live in a SparseBooleanArray. The
 * caller passes that array in and it is updated in place; if it is null, a new one is created on
 * the first click. In SINGLE mode the adapter tracks one selected view and id so a tap can uncheck
 * the previous choice, while in other modes each tap toggles only its own id. onBindViewHolder
 * restores checked state from the array and, in SINGLE mode, adopts the first checked row it binds
 * as the current selection.
 */
package com.weldazo.devices.ui.devicelist;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.FilterChild;
import com.weldazo.devices.ui.common.FilterMode;

import java.util.ArrayList;

public class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.FilterOptionsViewHolder> {

    interface OnFilterChangeListener {
    }

    /**
     * Row checked last in SINGLE mode, kept so the next tap can uncheck it.
     */
    private AppCompatCheckedTextView selectedView;
    private ArrayList<? extends FilterChild> items;
    /**
     * Id of the option last tapped or adopted during binding; -1 until then.
     */
    private int selectedChildId = -1;
    private Context context;
    private FilterMode selectionType;
    /**
     * Maps option ids to true when checked; unchecked ids are removed rather than stored as false.
     */
    private SparseBooleanArray checkedStates;
    private OnFilterChangeListener listener;

    public FilterOptionsAdapter(Context context, OnFilterChangeListener listener,
                                ArrayList<? extends FilterChild> optionList, SparseBooleanArray checkedStates, FilterMode selectionType) {
        this.context = context;
        this.items = optionList;
        this.checkedStates = checkedStates;
        this.selectionType = selectionType;
        this.listener = listener;
    }

    /**
     * In SINGLE mode, more than one stored id, or one whose row has not been bound yet, is cleared
     * first. The previous selection is then unchecked and removed.
     */
    private void onItemClick(FilterOptionsViewHolder holder, FilterChild item, View v) {
        // Created lazily, so a null array passed in is replaced by a new one that only this
        // adapter holds.
        if (checkedStates == null)
            checkedStates = new SparseBooleanArray();
        if (selectionType.equals(FilterMode.SINGLE)) {
            if (checkedStates.size() > 1 || selectedView == null)
                checkedStates.clear();
            if (selectedView != null) {
                selectedView.setChecked(false);
                checkedStates.delete(selectedChildId);
            }
        }
        selectedView = holder.textView;
        // Read after the previous selection was unchecked. In SINGLE mode, tapping the already
        // selected option unchecks it above, so this reads true and the option ends up checked
        // again.
        boolean isChecked = !holder.textView.isChecked();
        selectedChildId = item.getFilterChildId();
        if (isChecked)
            checkedStates.put(item.getFilterChildId(), true);
        else
            checkedStates.delete(item.getFilterChildId());
        holder.textView.setChecked(isChecked);
    }

    @Override
    public void onBindViewHolder(FilterOptionsViewHolder holder, int position) {
        FilterChild item = items.get(position);
        holder.textView.setText(item.getFilterChildName());
        if (item.isEnabled()) {
            holder.textView.setEnabled(true);
            // Sets the mode's selector again because a recycled view may still carry the disabled
            // drawable from an earlier bind.
            holder.textView.setCheckMarkDrawable(selectionType == FilterMode.SINGLE ?
                    DrawableResources.selector_item_filter_options_single :
                    DrawableResources.selector_item_filter_options_multiple);
        } else {
            holder.textView.setEnabled(false);
            holder.textView.setCheckMarkDrawable(DrawableResources.ic_check_box_outline_disabled_24dp);
        }
        if (checkedStates != null) {
            // SparseBooleanArray.get returns false for absent ids, so any id not stored reads as
            // unchecked.
            if (checkedStates.get(item.getFilterChildId())) {
                holder.textView.setChecked(true);
                // Only the first checked row bound becomes the tracked selection; if several ids
                // are stored, the next click clears them all.
                if (selectionType.equals(FilterMode.SINGLE) && selectedView == null) {
                    selectedView = holder.textView;
                    selectedChildId = item.getFilterChildId();
                }
            } else {
                holder.textView.setChecked(false);
            }
        } else {
            holder.textView.setChecked(false);
        }
        holder.textView.setOnClickListener(v -> {
            this.onItemClick(holder, item, v);
        });
    }

    @Override
    public FilterOptionsViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View holderView = mInflater.inflate(LayoutIds.item_filter_options, viewGroup, false);
        FilterOptionsViewHolder holder = new FilterOptionsViewHolder(holderView);
        if (selectionType == FilterMode.SINGLE) {
            holder.textView.setCheckMarkDrawable(DrawableResources.selector_item_filter_options_single);
        } else {
            holder.textView.setCheckMarkDrawable(DrawableResources.selector_item_filter_options_multiple);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    static class FilterOptionsViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckedTextView textView;

        FilterOptionsViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.item_filter_options_txt);
        }
    }
}
