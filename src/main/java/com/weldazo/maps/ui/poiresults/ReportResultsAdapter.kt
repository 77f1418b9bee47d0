/*
 * Binds map-layer reports into list rows showing place name, child category name, description, a
 * relative creation time and a category icon fetched with Glide, and reports a tapped row's
 * position to the callback. Category names are looked up in the supplied child category list.
 */
package com.weldazo.maps.ui.poiresults

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.Report
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ReportListItemBinding
import com.weldazo.maps.ui.directions.DensityUtils
import com.weldazo.maps.utils.MapUtils2

class ReportResultsAdapter(
    private val reports: ArrayList<Report>,
    private val childCategories: ArrayList<ChildCategory>,
    private val basUrl: String,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ReportResultViewHolder(val binding: ReportListItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun getItemCount(): Int = reports.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportResultViewHolder(
            ReportListItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reportObj = reports[position]
        // The cast holds because onCreateViewHolder only creates ReportResultViewHolder.
        val viewHolder = holder as ReportResultViewHolder

        viewHolder.binding.actionText.text = reportObj.placeName
        viewHolder.binding.footerText.text =
            MapUtils2.getCategoryName(reportObj.childCategory.toInt(), childCategories)
        viewHolder.binding.subtitleText.text = reportObj.description
        // titleText shows how long ago the report was created.
        viewHolder.binding.titleText.text = MapUtils2.formatRelativeTimeMoments(reportObj.createdOn)

        // The icon path uses the 32px size and a file named from both categories under the given
        // base URL, e.g. parent 3 and child 7 give 3_7.png.
        val baseUrl = DensityUtils.buildDrawableUrl(
            holder.itemView.context,
            basUrl,
            "32px",
            "${reportObj.parentCategory}_${reportObj.childCategory}.png"
        )


        // Loading on every bind replaces any earlier request for this icon view; a failed load
        // shows the ic_evtetro_logo_light drawable instead.
        Glide.with(holder.itemView.context)
            .load(baseUrl)
            .centerCrop()
            .error(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_evtetro_logo_light
                )
            )
            .into((holder as ReportResultViewHolder).binding.icon)

        // The bind-time position is what the callback receives.
        holder.binding.root.setOnClickListener { view ->
            dispatchItemClick(position, view)
        }
    }

    private fun dispatchItemClick(position: Int, view: View?) {
        callback(position)
    }
}
