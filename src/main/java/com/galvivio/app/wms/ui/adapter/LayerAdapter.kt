/*
 * Lists Layer groups in a RecyclerView, each row showing the group name and description. A tap
 * passes that row's Layer to OnLayerClickListener. setLayers replaces the backing list and
 * redraws, so the adapter can start empty and be filled once data arrives.
 */
package com.galvivio.app.wms.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.ViewIdentifiers

internal class LayerAdapter(
  dataSet: List<Layer>,
  private val listener: OnLayerClickListener
) : RecyclerView.Adapter<LayerAdapter.LayerViewHolder>() {
  private var layers = dataSet
  override fun onBindViewHolder(viewHolder: LayerViewHolder, position: Int) {
    val layer = layers[position]
    viewHolder.nameText.text = layer.groupName
    viewHolder.descriptionText.text = layer.group_description

    // The listener is reset on every bind, so a recycled row always reports the Layer now at its
    // position.
    viewHolder.itemView.setOnClickListener {
      listener.onLayerSelected(layer)
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = viewGroup.run {
    LayerViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_layer, this, false))
  }

  fun setLayers(currentLayers: List<Layer>) {
    layers = currentLayers
    // Rebinds every visible row, since no per-item difference is computed.
    notifyDataSetChanged()
  }

  override fun getItemCount() = layers.size

  internal class LayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val categoryImage: ImageView = view.findViewById(ViewIdentifiers.category_image_view)!!

    val nameText: TextView = view.findViewById(ViewIdentifiers.wms_name_text_view)!!

    val descriptionText: TextView = view.findViewById(ViewIdentifiers.wms_description_text_view)!!
  }

  internal interface OnLayerClickListener {

    fun onLayerSelected(layer: Layer)
  }
}
