/*
 * Shows a list of map layers, each with its title, a thumbnail loaded through Glide and a check
 * mark on the layer whose id matches the selected id. Tapping a row saves that row's layer id as
 * the selection, rebinds every row so the mark moves to it, and then passes the layer to the
 * listener. The layer list is kept as given; only the selected id changes.
 */
package com.weldazo.maps.ui.fragments.layer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.maplayers.MapLayer
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R

class LayerAdapter(
    dataSet: List<MapLayer>,
    selectedMapLayerId: String,
    private val listener: OnLayerSelectedListener,
) : RecyclerView.Adapter<LayerAdapter.LayerViewHolder>() {
    private val layers: List<MapLayer> = dataSet
    /**
     * Starts from the constructor value and is replaced on each tap; if no layer has this id, no
     * row shows the mark.
     */
    private var selectedMapLayerId: String = selectedMapLayerId

    class LayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layerNameTextView: TextView = view.findViewById(R.id.layer_name_text_view)!!
        val layerImageView: ImageView = view.findViewById(R.id.layer_image_view)!!
        val selectedImageView: ImageView = view.findViewById(R.id.selected_layer_image_view)!!
    }

    interface OnLayerSelectedListener {
        fun onLayerSelected(layer: MapLayer)
    }


    // Builds the thumbnail URL for the device's screen density bucket
    fun getThumbnailUrl(mapLayer: MapLayer,context: Context): String {
     // With base B, density bucket D and icon name N the result is B/android/100px/drawable-D/N;
     // no separator is added between the parts beyond the ones written here.
     return mapLayer.thumbnailInfo.baseUrl+ "/android/100px/drawable-"+
             IconUrls.getDensityBucket(context)+ "/" +mapLayer.thumbnailInfo.iconName
    }

    override fun onBindViewHolder(viewHolder: LayerViewHolder, position: Int) {
        val mapLayer = layers[position]
        viewHolder.layerNameTextView.text = mapLayer.title
        Glide.with(viewHolder.itemView.context)
            .load(getThumbnailUrl(mapLayer,viewHolder.itemView.context))
            .skipMemoryCache(false)
            .into(viewHolder.layerImageView)
        // Both branches set the visibility because holders are reused, so a recycled row could
        // otherwise keep the mark from an earlier layer.
        if (layers[position].id == selectedMapLayerId) {
            viewHolder.selectedImageView.visibility = View.VISIBLE
        } else {
            viewHolder.selectedImageView.visibility = View.GONE
        }
        // The handler captures this bind's layer; notifyDataSetChanged rebinds all rows so the old
        // mark clears before the listener is told of the new choice.
        viewHolder.itemView.setOnClickListener {
            selectedMapLayerId = mapLayer.id
            notifyDataSetChanged()
            listener.onLayerSelected(mapLayer)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LayerViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_map_style_layer, viewGroup, false)
        return LayerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return layers.size
    }

}
