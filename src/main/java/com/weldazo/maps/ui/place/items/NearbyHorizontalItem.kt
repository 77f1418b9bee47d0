/*
 * Hosts a horizontally scrolling nested list inside one row of an outer Groupie list. The adapter
 * passed in is given to the view holder, which attaches it to the root RecyclerView with a
 * horizontal LinearLayoutManager. bind is empty, so the content changes only through that adapter.
 * Only the layout animation is cleared here; the view animation is left as it is.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class NearbyHorizontalItem(
    private val adapter: GroupAdapter<GroupieViewHolder>
) : Item<NearbyHorizontalItem.NearbyHorizontalViewHolder>() {

    override fun createViewHolder(itemView: View) = NearbyHorizontalViewHolder(itemView, adapter)

    override fun getLayout() = R.layout.item_nearby_horizontal_view

    override fun bind(viewHolder: NearbyHorizontalViewHolder, position: Int) {}

    class NearbyHorizontalViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) :
        GroupieViewHolder(rootView) {
        /**
         * The layout's root must be a RecyclerView, or this cast throws when the holder is
         * created.
         */
        private var recyclerView: RecyclerView = rootView as RecyclerView

        init {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = groupAdapter
                isNestedScrollingEnabled = false
                layoutAnimation = null
            }
        }
    }
}
