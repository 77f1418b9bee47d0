/*
 * Hosts a horizontally scrolling nested list as a single row of an outer Groupie list. The
 * GroupAdapter passed in is handed to the view holder, which attaches it to the root RecyclerView
 * with a horizontal LinearLayoutManager. bind is empty, so the inner content changes only through
 * that adapter.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class HorizontalItem(
    private val adapter: GroupAdapter<GroupieViewHolder>
) : Item<HorizontalItem.HorizontalViewHolder>() {

    override fun createViewHolder(itemView: View) = HorizontalViewHolder(itemView, adapter)

    override fun getLayout() = R.layout.item_horizontal_view

    override fun bind(viewHolder: HorizontalViewHolder, position: Int) {}

    class HorizontalViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) :
        GroupieViewHolder(rootView) {
        /**
         * The layout's root view must itself be a RecyclerView, otherwise this cast throws when
         * the holder is created.
         */
        private var recyclerView: RecyclerView = rootView as RecyclerView

        init {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = groupAdapter
                // Nested scrolling is turned off for the inner list, and both its view animation
                // and its layout animation are cleared.
                isNestedScrollingEnabled = false
                animation = null
                layoutAnimation = null
            }
        }
    }
}
