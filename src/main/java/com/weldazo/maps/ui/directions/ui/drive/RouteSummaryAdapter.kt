package com.weldazo.maps.ui.directions.ui.drive

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.weldazo.maps.databinding.ItemRouteSummaryAllEventsBinding

/**
 * Rows of the route's reports of one parent category (all reports when the id is empty); a tap on a
 * row goes to the listener. Night mode gives the rows their night colours.
 */
class RouteSummaryAdapter(
    private val context: Context,
    categoryId: String,
    reports: List<ReportDetails>?,
    parentCategories: List<ParentCategory>?,
    private val listener: ReportClickListener,
    private val nightMode: Boolean
) : RecyclerView.Adapter<RouteSummaryAdapter.ReportViewHolder>() {

    interface ReportClickListener {
        fun onReportClicked(report: ReportDetails)
    }

    class ReportViewHolder(val binding: ItemRouteSummaryAllEventsBinding) : RecyclerView.ViewHolder(binding.root)

    private val items: List<ReportDetails> =
        reports?.filter { categoryId.isEmpty() || it.parentCategoryId == categoryId }
            ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder =
        ReportViewHolder(ItemRouteSummaryAllEventsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.binding.setReportDetails(items[position])
        holder.binding.setExpanded(nightMode)
        holder.binding.setRouteSummary(listener)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
