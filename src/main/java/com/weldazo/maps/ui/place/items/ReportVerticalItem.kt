/*
 * Groupie row whose root view is a vertical RecyclerView showing the items of a GroupAdapter
 * supplied by the caller. The adapter is attached once when the view holder is created, so bind
 * has nothing to do and every view holder made by this item shares the same adapter.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class ReportVerticalItem(private val adapter: GroupAdapter<GroupieViewHolder>) : Item<ReportVerticalItem.ReportVerticalViewHolder>() {
    override fun getLayout() = R.layout.item_report_vertical_view

    override fun bind(viewHolder: ReportVerticalViewHolder, position: Int) {

    }

    override fun createViewHolder(itemView: View): ReportVerticalViewHolder {
        return ReportVerticalViewHolder(itemView, adapter)
    }

    class ReportVerticalViewHolder(
        rootView: View,
        groupAdapter: GroupAdapter<GroupieViewHolder>
    ) : GroupieViewHolder(rootView) {
        // The item's root view is itself the nested list
        private var recyclerView: RecyclerView = rootView as RecyclerView

        init {
            recyclerView.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = groupAdapter
            // Stops this inner list from dispatching nested scroll events to its scrolling parent.
            recyclerView.isNestedScrollingEnabled = false
        }
    }
}
