/*
 * Shows sub-child categories as rows with a name, a remote icon and a selection tick, and passes
 * the tapped one to a listener. Unlike the other category adapters, it sets the click handler
 * during binding and always hides the forward arrow. selectSubChild stores the chosen id as a
 * string and rebinds every row, so only rows with a matching id show the tick.
 */
package com.weldazo.maps.ui.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R

class SubChildCategoryAdapter(
    private val subChildCategories: ArrayList<SubChildCategory>,
    private val subCategoryListener: SubChildCategoryClickListener,
    private val baseUrl: String
) : RecyclerView.Adapter<SubChildCategoryAdapter.SubChildCategoryViewHolder>() {

    /**
     * Matched against each item's id through toString; it stays "0" until selectSubChild is first
     * called.
     */
    private var selectedSubChildId = "0"

    override fun onBindViewHolder(holder: SubChildCategoryViewHolder, position: Int) {
        holder.categoryName.text = subChildCategories[position].name
        holder.forwardArrow.visibility = View.GONE
        // Uses the 84px icon folder but the 92px placeholder; for example, bucket "hdpi" and icon
        // "b.png" give baseUrl + "0/android/84px/drawable-hdpi/b.png".
        val bucket = "0/android/84px/drawable-" + IconUrls.getDensityBucket(holder.categoryName.context) + "/"
        val url = baseUrl + bucket + subChildCategories[position].icon
        Glide.with(holder.categoryImage.context).load(url).placeholder(R.drawable.ic_placeholder_92px)
            .into(holder.categoryImage)
        if (selectedSubChildId == subChildCategories[position].id.toString()) {
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.selectedIcon.visibility = View.GONE
        }

        // Reassigned on every bind, so a recycled row always captures the position it was last
        // bound to.
        holder.itemView.setOnClickListener {
            subCategoryListener.onSubCategoryClicked(subChildCategories[position])
        }
    }

    inner class SubChildCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryImage: ImageView = itemView.findViewById(R.id.category_image)!!
        val categoryName: TextView = itemView.findViewById(R.id.category_name)!!
        val forwardArrow: ImageView = itemView.findViewById(R.id.image_view_forward_arrow)!!
        val selectedIcon: ImageView = itemView.findViewById(R.id.image_view_selected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubChildCategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_report_parent_row,
            parent, false
        )
        return SubChildCategoryViewHolder(view)
    }

    interface SubChildCategoryClickListener {
        fun onSubCategoryClicked(subChildCategory: SubChildCategory)
    }

    fun selectSubChild(subChildId: String) {
        selectedSubChildId = subChildId
        // Rebinding all rows moves the tick from the previously selected row to the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return subChildCategories.size
    }
}
