/*
 * Lists places as rows with a radio button, checking the row whose eLoc matches the place passed
 * in as selected. Each row shows a lowercased pin link with its last six characters tinted, plus
 * the name, the address and a formatted distance when one is known. Tapping the row or its radio
 * button reports the row's position to onPlaceSelected. The adapter never changes the selection
 * itself, since selectedPlace is fixed when the adapter is built.
 */
package com.evtetro.geocam.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.base.utils.DistanceFormatter
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.evtetro.geocam.databinding.ItemNearbyBinding
import java.util.ArrayList

class PlaceListAdapter(
    private val places: ArrayList<EvtetroPinObj>,
    private val selectedPlace: EvtetroPinObj?,
    private val onPlaceSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PlaceViewHolder(val binding: ItemNearbyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNearbyBinding.inflate(parent.layoutInflater, parent, false)
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val place = places[position]

        // The cast holds because onCreateViewHolder only ever creates PlaceViewHolder.
        val placeViewHolder = holder as PlaceViewHolder
        val radioButton = placeViewHolder.binding.radioButton
        // The comparison is case-sensitive, and two null values count as a match. So with no
        // selected place, a row is checked only if its own eLoc is null.
        radioButton.isChecked = selectedPlace?.eLoc.equals(place.eLoc, false)

        // For eLoc "AB12CD" this gives "evtetro.com/ab12cd", length 17, so the span covers indices
        // 11 to 17. The prefix keeps the start index at 5 or more.
        val evtetroPin = "evtetro.com/${place.eLoc}".lowercase()

        // Highlight the last six characters of the pin
        val spannable = SpannableString(evtetroPin)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#339E82")),
            evtetroPin.length - 6,
            evtetroPin.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        placeViewHolder.binding.textViewMpin.text = spannable
        placeViewHolder.binding.textViewPlaceName.text = place.placeName
        placeViewHolder.binding.textViewAddress.text = place.placeAddress

        // The distance is cleared when missing, so a recycled row does not keep the previous
        // place's distance.
        if (place.distance != null) {
            placeViewHolder.binding.textViewDistance.text =
                DistanceFormatter.formatDistance(place.distance!!.toFloat())
        } else {
            placeViewHolder.binding.textViewDistance.text = null
        }
        // The position is captured at bind time, and the row and the radio button report the same
        // value.
        placeViewHolder.binding.root.setOnClickListener {
            onPlaceSelected(position)
        }
        radioButton.setOnClickListener {
            onPlaceSelected(position)
        }
    }
}
