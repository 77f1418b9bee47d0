/*
 * Groupie item whose entire view is a RecyclerView hosting a nested GroupAdapter, letting a
 * vertical list sit inside an outer list. The holder sets up the layout manager and adapter once,
 * when the view is created. bind does nothing, so all content comes from updates to that adapter.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class VerticalListItem(private val adapter: GroupAdapter<GroupieViewHolder>) :
    Item<VerticalListItem.VerticalListViewHolder>() {
    override fun createViewHolder(itemView: View): VerticalListViewHolder {
        return VerticalListViewHolder(itemView, adapter)
    }


    override fun getLayout(): Int {
       return R.layout.item_vertical_view
    }

    override fun bind(viewHolder: VerticalListViewHolder, position: Int) {

    }

    /**
     * The layout's root view must itself be a RecyclerView, or the cast throws when the holder is
     * created.
     */
    class VerticalListViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) :
        GroupieViewHolder(rootView) {
        private val recyclerView: RecyclerView = rootView as RecyclerView
        init {
            recyclerView.layoutManager =
                LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = groupAdapter
            // Nested scrolling is off, so scroll gestures are handled by the outer list rather
            // than captured by this one.
            recyclerView.isNestedScrollingEnabled= false

        }


    }

}
