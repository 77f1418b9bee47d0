/*
 * RecyclerView adapter that always shows exactly one placeholder card, inflated from the
 * add-missing-place layout, and calls the listener whenever that card is tapped. It holds no data,
 * so binding only attaches the click handler.
 */
package com.weldazo.maps.ui.poiresults

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.maps.databinding.AddMissingPlaceItemBinding

class PoiPlaceholderAdapter(private val listener: () -> Unit) :
    RecyclerView.Adapter<PoiPlaceholderAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder(
        val binding: AddMissingPlaceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // no-op for placeholder card
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        return PlaceholderViewHolder(
            AddMissingPlaceItemBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        holder.bind()
        // Reattached on each bind; the listener gets no position since there is only one item.
        holder.itemView.setOnClickListener { listener.invoke() }
    }

    override fun getItemCount(): Int = 1
}
