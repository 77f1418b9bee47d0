/*
 * Shows fuel-type chips from a list of FuelModel whose isSelected flags hold the selection. A tap
 * marks the tapped item selected and all others unselected, reports its name and position to the
 * listener, then redraws every row so that both the old and the new selection repaint.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.weldazo.maps.ui.directions.model.FuelModel

class FuelTypeAdapter(private val items: List<FuelModel>,private val screenWidth: Int, private  val callback: FuelTypeSelectionListener) : RecyclerView.Adapter<FuelTypeAdapter.FuelTypeViewHolder>() {

    interface FuelTypeSelectionListener {
        fun onFuelTypeSelected(fuelType: String, position: Int)
    }

    inner class FuelTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ConstraintLayout = itemView.findViewById<View>(R.id.parent_layout) as ConstraintLayout
        val typeText: TextView = itemView.findViewById<View>(R.id.text_view_type_fuel) as TextView
        val icon: ImageView = itemView.findViewById<View>(R.id.image_view_fuel_type) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fuel_type, parent, false)
        return FuelTypeViewHolder(view)
    }



    override fun onBindViewHolder(holder: FuelTypeViewHolder, position: Int) {
        val item = items[position]
        // Selected rows take the item's selected background and image with white text; the rest
        // use the plain background and image with the secondary text colour.
        if(item.isSelected){
            holder.layout.setBackgroundResource(item.selectedBackgroundImage)
            holder.icon.setImageDrawable(item.selectedImage)
            holder.typeText.setTextColor(ContextCompat.getColor(holder.typeText.context,R.color.white))
        } else {
            holder.layout.setBackgroundResource(item.backgroundImage)
            holder.icon.setImageDrawable(item.image)
            holder.typeText.setTextColor(ContextCompat.getColor(holder.typeText.context,R.color.colorTextSecondary2))
        }

        holder.typeText.text = item.name
        // The lambda keeps the position this row was bound at; rebinding after
        // notifyDataSetChanged refreshes it.
        holder.itemView.setOnClickListener { onItemClick(position, it) }
    }


    private fun onItemClick(position: Int, view: View) {
        for(item in items){
            // Compares with equals, so every item equal to the tapped one is selected and the
            // listener is called once for each such item.
            if(item == items[position]) {
                item.isSelected = true
                callback.onFuelTypeSelected(items[position].name,position)
            } else
                item.isSelected = false
        }
       notifyDataSetChanged()
    }



    override fun getItemCount(): Int = items.size
}
