/*
 * Wraps a shared group adapter in a single list row whose view is itself a RecyclerView, showing
 * that adapter's items in a wrapping flexbox layout. There is nothing to bind per position,
 * because all setup happens once when the holder is created.
 */
package com.weldazo.devices.ui.devicelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldazo.devices.LayoutIds
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class FilterGridItem(private val groupAdapter: GroupAdapter<GroupieViewHolder>) : Item<FilterGridItem.FilterGridViewHolder>() {
    override fun getLayout() = LayoutIds.item_filter_grid_view

    override fun createViewHolder(itemView: View): FilterGridViewHolder {
        return FilterGridViewHolder(itemView, groupAdapter)
    }

    override fun bind(viewHolder: FilterGridViewHolder, position: Int) {

    }

    class FilterGridViewHolder(itemView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) : GroupieViewHolder(itemView) {
        private var recyclerView: RecyclerView

        init {
            // The item layout's root view must be a RecyclerView, or this cast throws.
            recyclerView = itemView as RecyclerView
            val layoutManager = FlexboxLayoutManager(itemView.context)
            layoutManager.setFlexWrap(1)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = groupAdapter

            // Stops the inner list from scrolling on its own inside the outer list.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

}
