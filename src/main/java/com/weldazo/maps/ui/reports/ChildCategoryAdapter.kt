/*
 * Shows child categories as rows with a name, a remote icon and a selection tick, and passes the
 * tapped category to a listener. onCreateViewHolder inflates the shared row layout, each holder
 * wires its click once, and onBindViewHolder fills the row from categories at that position. The
 * selected id lives in the adapter as a string; selectChildCategory replaces it and rebinds every
 * row so only rows whose id matches show the tick.
 */
package com.weldazo.maps.ui.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R

class ChildCategoryAdapter(
    val categories: List<ChildCategory>,
    private val baseUrl: String,
    private val categoryClickListener: ChildCategoryClickListener,
    private val calledFromSubCategory: Boolean
) : RecyclerView.Adapter<ChildCategoryAdapter.ChildCategoryViewHolder>() {

    /**
     * Compared with each category id rendered through toString; starting at "0" means that, before
     * any selection, only a category whose id prints as "0" shows the tick.
     */
    private var selectedChildCategoryId = "0"

    override fun onBindViewHolder(holder: ChildCategoryViewHolder, position: Int) {
        holder.categoryName.text = categories[position].name


        // The icon path joins a fixed prefix, the device density bucket and the icon name: with
        // bucket "xhdpi" and icon "a.png" the URL is baseUrl +
        // "0/android/92px/drawable-xhdpi/a.png".
        val bucket = "0/android/92px/drawable-" + IconUrls.getDensityBucket(holder.categoryName.context) + "/"
        val url = baseUrl + bucket + categories[position].icon
        Glide.with(holder.categoryImage.context).load(url).placeholder(R.drawable.ic_placeholder_92px)
            .into(holder.categoryImage)
        // Only this flag hides the forward arrow; otherwise the row layout decides its state.
        if (calledFromSubCategory) {
            holder.forwardArrow.visibility = View.GONE
        }
        if (selectedChildCategoryId == categories[position].id.toString()) {
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            holder.selectedIcon.visibility = View.GONE
        }
    }

    inner class ChildCategoryViewHolder(
        itemView: View,
        categoryClicked: ChildCategoryClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.category_name)!!
        val categoryImage: ImageView = itemView.findViewById(R.id.category_image)!!
        val forwardArrow: ImageView = itemView.findViewById(R.id.image_view_forward_arrow)!!
        val selectedIcon: ImageView = itemView.findViewById(R.id.image_view_selected)!!

        /**
         * Set once per holder and reads adapterPosition at tap time, so a recycled holder reports
         * the category it currently shows.
         */
        init {
            itemView.setOnClickListener {
                categoryClicked.onCategoryClicked(categories[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCategoryViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_report_parent_row,
            parent, false
        )
        return ChildCategoryViewHolder(view, categoryClickListener)
    }

    fun selectChildCategory(childCategoryId: String) {
        selectedChildCategoryId = childCategoryId
        // Rebinding all rows clears the tick on the old row and shows it on the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    interface ChildCategoryClickListener {
        fun onCategoryClicked(category: ChildCategory)
    }
}
