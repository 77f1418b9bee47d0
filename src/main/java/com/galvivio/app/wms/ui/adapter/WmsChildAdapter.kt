/*
 * Lists the child Layers of a group, each row showing name, description and a date button. The row
 * and the button call separate OnWmsChildClickListener methods, so a caller can open a layer
 * directly or first ask for a date. The layer list is fixed at construction and has no setter.
 */
package com.galvivio.app.wms.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.ViewIdentifiers

internal class WmsChildAdapter(
  private val layers: List<Layer>,
  private val listener: OnWmsChildClickListener
) : RecyclerView.Adapter<WmsChildAdapter.WmsChildViewHolder>() {

  override fun onBindViewHolder(viewHolder: WmsChildViewHolder, position: Int) {
    val layer = layers[position]
    // isVisible sets the button to GONE when dataIdReq is false, so only layers that need a date
    // show it.
    viewHolder.dateButton.isVisible = layer.dataIdReq
    viewHolder.nameText.text = layer.name
    viewHolder.descriptionText.text = layer.description
    viewHolder.itemView.setOnClickListener {
      listener.onItemSelected(layer)
    }
    // Set even while the button is hidden; a GONE view receives no taps.
    viewHolder.dateButton.setOnClickListener {
      listener.onDateRequested(layer)
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = viewGroup.run {
    WmsChildViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_wms_child, this, false))
  }

  override fun getItemCount() = layers.size

  internal class WmsChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val categoryImage: ImageView = view.findViewById(ViewIdentifiers.category_image_view)!!

    val nameText: TextView = view.findViewById(ViewIdentifiers.wms_name_text_view)!!

    val descriptionText: TextView = view.findViewById(ViewIdentifiers.wms_description_text_view)!!

    val dateButton: TextView = view.findViewById(ViewIdentifiers.wms_date_picker_button)!!
  }

  internal interface OnWmsChildClickListener {

    fun onItemSelected(layer: Layer)

    fun onDateRequested(layer: Layer)
  }
}
