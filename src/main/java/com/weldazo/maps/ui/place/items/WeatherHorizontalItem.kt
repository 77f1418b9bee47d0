/*
 * Hosts a horizontally scrolling nested list as one row of an outer Groupie list. The adapter
 * passed in is handed to the view holder, which attaches it to the root RecyclerView with a
 * horizontal LinearLayoutManager. bind is empty, so the inner content changes only through that
 * adapter.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class WeatherHorizontalItem(
    private val adapter: GroupAdapter<GroupieViewHolder>
) : Item<WeatherHorizontalItem.WeatherHorizontalViewHolder>() {

    override fun createViewHolder(itemView: View) = WeatherHorizontalViewHolder(itemView, adapter)

    override fun getLayout() = R.layout.item_weather_horizontal_view

    override fun bind(viewHolder: WeatherHorizontalViewHolder, position: Int) {}

    class WeatherHorizontalViewHolder(rootView: View, groupAdapter: GroupAdapter<GroupieViewHolder>) :
        GroupieViewHolder(rootView) {
        /**
         * The layout's root view must be a RecyclerView, or this cast throws when the holder is
         * created.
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
