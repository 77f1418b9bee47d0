/*
 * Shows the navigation markers as a row of icons, highlighting the one whose id matches the stored
 * selection, and passes taps to the listener. The adapter never changes the selection itself. The
 * listener has to store the new id and refresh the list before the highlight moves.
 */
package com.weldazo.maps.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.databinding.NavigationMarkerRowBinding
import com.weldazo.maps.extentions.SettingsExtensionsKt.getNavigationMarkerSelected

class NavigationMarkerAdapter(
    private val items: List<NavigationMarker>,
    private val markerClickListener: OnMarkerClickListener
) : RecyclerView.Adapter<NavigationMarkerAdapter.MarkerViewHolder>() {

    interface OnMarkerClickListener {
        fun onMarkerSelected(position: Int,markerId: Int)
    }


    inner class MarkerViewHolder(private val binding: NavigationMarkerRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavigationMarker, position: Int) {
            // The stored selection is read again on every bind, so a refresh after the listener
            // saves a new id is enough to redraw the highlight.
            val imageName = if (getNavigationMarkerSelected(itemView.context) == item.id) {
                item.selectedMarker
            } else {
                item.unselectedMarker
            }
            // The marker holds a drawable name, not a resource id, so it is resolved here at bind
            // time; getIdentifier returns 0 when no drawable has that name.
            val imageResId =binding.markerIcon.context.resources.getIdentifier(imageName,"drawable",binding.markerIcon.context.packageName)
            binding.markerIcon.setImageResource(imageResId)
            binding.markerIcon.setOnClickListener(View.OnClickListener {
                markerClickListener.onMarkerSelected(position,item.id)
            })
        }
    }

    override fun onBindViewHolder(holder: MarkerViewHolder, position: Int) {
        holder.bind(items[position],position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkerViewHolder {
        val binding = NavigationMarkerRowBinding.inflate(LayoutInflater.from(parent.context))
        return MarkerViewHolder(binding)
    }

    override fun getItemCount(): Int  = items.size

}
