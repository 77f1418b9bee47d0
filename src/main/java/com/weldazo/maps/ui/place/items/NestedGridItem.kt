/*
 * Hosts a nested grid inside one row of an outer Groupie list. The adapter passed in is attached
 * once in the view holder's init, and bind does nothing, so the grid's content is driven only
 * through that adapter.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class NestedGridItem(
    private val adapter: GroupAdapter<GroupieViewHolder>
) : Item<NestedGridItem.NestedGridViewHolder>() {

    override fun createViewHolder(itemView: View) = NestedGridViewHolder(itemView, adapter)

    override fun getLayout() = R.layout.item_grid_view

    override fun bind(viewHolder: NestedGridViewHolder, position: Int) {}

    class NestedGridViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) :
        GroupieViewHolder(rootView) {
        /**
         * The layout's root must be a RecyclerView, or this cast throws when the holder is
         * created.
         */
        private var recyclerView: RecyclerView = rootView as RecyclerView

        init {
            with(recyclerView) {
                // Three spans per row, laid out vertically by default. For example, seven items
                // fill three rows, with a single item in the last row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = groupAdapter
                isNestedScrollingEnabled = false
            }
        }
    }
}
