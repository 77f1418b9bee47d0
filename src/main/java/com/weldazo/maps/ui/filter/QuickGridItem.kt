/*
 * A single list item whose root view is a nested RecyclerView showing the given adapter in a
 * wrapping row flex layout. All setup happens once, when the view holder is created, so bind does
 * nothing. Nested scrolling is turned off so the outer list scrolls the grid.
 */
package com.weldazo.maps.ui.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class QuickGridItem(
    private val groupAdapter: GroupAdapter<GroupieViewHolder>
) : Item<QuickGridItem.QuickGridViewHolder>() {

    class QuickGridViewHolder(
        rootView: View,
        groupAdapter: GroupAdapter<GroupieViewHolder>
    ) : GroupieViewHolder(rootView) {

        /**
         * The cast requires the item_quick_grid_view layout to have a RecyclerView as its root.
         */
        private var recyclerView: RecyclerView = rootView as RecyclerView

        init {
            recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
                flexDirection = FlexDirection.ROW
            }
            recyclerView.adapter = groupAdapter
            // With nested scrolling off, touch scrolling is left to the outer list.
            recyclerView.isNestedScrollingEnabled = false
        }
    }


    override fun createViewHolder(itemView: View): QuickGridViewHolder {
        return QuickGridViewHolder(itemView, groupAdapter)
    }

    override fun getLayout(): Int = R.layout.item_quick_grid_view
    /**
     * Nothing is bound here because the adapter is attached in the holder's init and keeps its own
     * rows up to date.
     */
    override fun bind(viewHolder: QuickGridViewHolder, position: Int) {

    }
}
