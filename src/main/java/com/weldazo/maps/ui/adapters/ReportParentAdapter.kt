/*
 * Lists parent report categories, each row showing a name, an image, an On or Off label and the
 * number of selected children. The adapter only reads the list it was given and never refreshes
 * itself, so the owner must notify it after changing the list or its counts. Tapping a row passes
 * that parent's id and name to the listener.
 */
package com.weldazo.maps.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.reportMapLayer.ReportParentCustomData
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ParentEventsBinding

class ReportParentAdapter(
    private val parentList: ArrayList<ReportParentCustomData>,
    private val listener: ParentSelectionListener
) : RecyclerView.Adapter<ReportParentAdapter.ReportParentViewHolder>() {

    interface ParentSelectionListener {
        fun onParentSelected(parentId: Long,parentName:String)
    }

    override fun onBindViewHolder(holder: ReportParentViewHolder, position: Int) {
        val parentData = parentList[position]
        holder.bind(parentData)

        // On Click Listener
        holder.itemView.setOnClickListener {
            listener.onParentSelected(parentList[position].parentId, parentList[position].parentName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportParentViewHolder {
        val binding =
            DataBindingUtil.inflate<ParentEventsBinding>(LayoutInflater.from(parent.context), R.layout.layout_report_event_map_layer_row, parent, false)
        return ReportParentViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return parentList.size
    }

    /**
     * Looks up the bound views once per holder so that bind only sets their contents.
     */
    class ReportParentViewHolder(binding: ParentEventsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val imageViewParent: ImageView = binding.imageViewParent
        private val parentNameText: TextView = binding.txtViewParentName
        private val selectedCountText: TextView = binding.textViewParentEventsSelected
        private val onOffText: TextView = binding.textViewOnOff

        fun bind(parentData: ReportParentCustomData) {
            parentNameText.text = parentData.parentName
            // A count of zero or less shows Off and hides the count; a count of 3 shows On with
            // the text 3.
            if (parentData.numberOfSelectedChild <= 0) {
                onOffText.text = "Off"
                selectedCountText.visibility = View.GONE
            } else {
                onOffText.text = "On"
                selectedCountText.visibility = View.VISIBLE
                selectedCountText.text = parentData.numberOfSelectedChild.toString()
            }
            // The placeholder is shown while the parent image loads.
            Glide.with(imageViewParent.context)
                .load(parentData.parentImage)
                .placeholder(R.drawable.ic_placeholder_92px)
                .into(imageViewParent)
        }
    }
}
