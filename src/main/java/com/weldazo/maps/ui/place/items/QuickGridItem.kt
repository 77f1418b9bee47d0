/*
 * Hosts a nested five-column vertical grid as a single list row and feeds it the adapter given to
 * the item. Bind does nothing because the inner adapter supplies all the grid's content.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class QuickGridItem(private val groupAdapter: GroupAdapter<GroupieViewHolder>) : Item<QuickGridItem.QuickGridViewHolder>() {
    override fun createViewHolder(itemView: View): QuickGridViewHolder {
        return QuickGridViewHolder(itemView, groupAdapter)
    }

    override fun getLayout() = R.layout.item_quick_grid_view

    override fun bind(viewHolder: QuickGridViewHolder, position: Int) {
    }

   class QuickGridViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) : GroupieViewHolder(rootView) {

        /**
         * The layout's root view must itself be a RecyclerView, or this cast throws.
         */
        private val recyclerView: RecyclerView = rootView as RecyclerView

        init {
            recyclerView.layoutManager = GridLayoutManager(rootView.context, 5, GridLayoutManager.VERTICAL, false)
            recyclerView.adapter = groupAdapter
            // Nested scrolling is turned off so the grid moves with the outer list instead of
            // scrolling on its own.
            recyclerView.isNestedScrollingEnabled = false
        }
    }
}
