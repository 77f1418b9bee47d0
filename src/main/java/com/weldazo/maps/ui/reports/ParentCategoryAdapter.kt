/*
 * Shows parent categories as rows with a name and a remote icon, and passes the tapped category to
 * a ParentCategoryClickListener. Rows use the same layout as the child list but bind only the name
 * and the icon, and the adapter keeps no selection state. The click handler is attached once per
 * holder in its init block and looks up the category from adapterPosition when tapped.
 */
package com.weldazo.maps.ui.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R

class ParentCategoryAdapter(
    private val parentCategories: List<ParentCategory>,
    private val baseUrl: String,
    private val parentClickListener: ParentCategoryClickListener
) : RecyclerView.Adapter<ParentCategoryAdapter.ParentCategoryViewHolder>() {


    override fun onBindViewHolder(holder: ParentCategoryViewHolder, position: Int) {
        holder.categoryName.text = parentCategories[position].name

        // The icon URL is baseUrl, then "0/android/92px/drawable-", the density bucket, a slash
        // and the category icon name.
        val bucket = "0/android/92px/drawable-" + IconUrls.getDensityBucket(holder.categoryName.context) + "/"
        val url = baseUrl + bucket + parentCategories[position].icon
        Glide.with(holder.categoryImage.context).load(url).placeholder(R.drawable.ic_placeholder_92px)
            .into(holder.categoryImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentCategoryViewHolder {
        val view = LayoutInflater.from(
            parent.context
        )
            .inflate(R.layout.layout_report_parent_row, parent, false)
        return ParentCategoryViewHolder(view, parentClickListener)
    }

    override fun getItemCount(): Int {
        return parentCategories.size
    }

    inner class ParentCategoryViewHolder(
        itemView: View,
        private val clickListener: ParentCategoryClickListener
    ) :

        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder construction throw if the inflated row lacks these views.
         */
        val categoryName: TextView = itemView.findViewById(R.id.category_name)!!
        val categoryImage: ImageView = itemView.findViewById(R.id.category_image)!!

        init {
           itemView.setOnClickListener {
                clickListener.onParentCategoryClicked(parentCategories[adapterPosition])
            }
        }
    }

    interface ParentCategoryClickListener {
        fun onParentCategoryClicked(category: ParentCategory)
    }
}
