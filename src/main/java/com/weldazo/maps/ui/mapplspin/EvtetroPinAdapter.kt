/*
 * Shows a list of pin objects as rows of a place-info binding and reports taps to a callback.
 * replacePins swaps the whole list and refreshes every row. Each row's click listener captures its
 * bind-time position, which a companion function uses to look up the pin.
 */
package com.weldazo.maps.ui.mapplspin

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.weldazo.maps.databinding.BasePlaceInfoBinding

class EvtetroPinAdapter(private val callback: OnPinClickListener)
    : RecyclerView.Adapter<EvtetroPinAdapter.PinViewHolder>() {

    /**
     * The adapter owns this list, so replacePins copies the caller's elements in and later changes
     * to the caller's list do not show here.
     */
    private val pins = arrayListOf<EvtetroPinObj>()

    class PinViewHolder(val binding: BasePlaceInfoBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinViewHolder {
        val binding = BasePlaceInfoBinding.inflate(parent.layoutInflater, parent, false)
        return PinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PinViewHolder, position: Int) {
        pins[position].run {
            holder.binding.textELoc.text = this.eLoc
            holder.binding.textPlaceName.text = this.placeName
            holder.binding.textPlaceAddress.text = this.placeAddress
            // The distance is shown raw with a fixed suffix; for example, a distance of 120 shows
            // as "120 Mtr".
            holder.binding.textDistance.text = "$distance Mtr"
        }

        // The position is captured when the row is bound. This stays correct only because
        // replacePins rebinds all rows.
        holder.itemView.setOnClickListener { onPinClicked(this, position, it) }
    }

    fun replacePins(listOfObject: ArrayList<EvtetroPinObj>) {
        pins.clear()
        pins.addAll(listOfObject)
        // The whole data set is marked changed, so every visible row is rebound and gets a fresh
        // click position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pins.size
    }

    companion object {

        private fun onPinClicked(adapter: EvtetroPinAdapter, position: Int, view: View) {
            adapter.callback.onPinSelected(adapter.pins[position])
        }
    }

    interface OnPinClickListener {
        fun onPinSelected(obj: EvtetroPinObj)
    }
}
