/*
 * Binds Tolls entries into rows showing name, duration, distance, amenities, emergency info and
 * cost, plus a one-line summary of cost, distance and an ETA clock time. A tap on a row shows or
 * hides its detail panel, which every bind resets to hidden.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.toll.Tolls
import com.evtetro.sdk.navigation.DistanceFormatter
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.databinding.TollDetailBindingBase
import java.text.SimpleDateFormat
import java.util.Locale

class TollListAdapter(private val tollsList: ArrayList<Tolls>) :
    RecyclerView.Adapter<TollListAdapter.TollViewHolder>() {

    private fun formatTime(time: java.util.Date): String {
        // Formats a 12-hour time with an AM/PM marker in the device locale, e.g. 02:05 PM.
        val sdf = SimpleDateFormat("hh:mm aaa", Locale.getDefault())
        return sdf.format(time)
    }

    private fun toggleDetailsVisibility(holder: TollViewHolder, view: View) {
        if (holder.binding.layoutMoreDetailInfo.visibility == View.VISIBLE) {
            holder.binding.layoutMoreDetailInfo.visibility = View.GONE
        } else {
            holder.binding.layoutMoreDetailInfo.visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: TollViewHolder, position: Int) {
        val toll = tollsList[position]

        holder.binding.textViewTollName.text = toll.tollName // Toll Name


        // Only the text before the first dot is used, as whole seconds: "3725.6" gives 3725.
        val durationArray = toll.duration!!.split(".")
        val calendar = java.util.Calendar.getInstance()
        // The ETA is the device's current time at bind time plus that duration, so it is
        // recomputed on each rebind.
        calendar.add(java.util.Calendar.SECOND, durationArray[0].toInt()) // Adding duration to current time

        holder.binding.textViewDuration.text = DistanceFormatter.formatDuration(
            durationArray[0].toInt(),
            MapsApplication.getInstance()
        )   // Duration


        // A missing distance is formatted as zero.
        val distance: Float = toll.distance?.toFloat() ?: 0f
        val disUnit = DistanceFormatter.formatDistanceText(
            distance,
            MapsApplication.getInstance()
        )
        holder.binding.textViewDistance.text = disUnit // Distance


        holder.binding.textViewAmenities.text = toll.amenities ?: "NA" // Amenities
        holder.binding.textViewEmergency.text = toll.emergency ?: "NA" // Emergency

        // A null cost is shown as NA both here and in the summary line.
        if (toll.cost == null)
            holder.binding.textViewCost.text = "₹ NA" // Cost
        else
            holder.binding.textViewCost.text = "₹ ${toll.cost}" // Cost

        if (toll.cost != null)
            holder.binding.textViewTollInfo.text =
                "₹ ${toll.cost} • $disUnit • ETA:${formatTime(calendar.time)}" // ₹Cost • Distance • ETA
        else
            holder.binding.textViewTollInfo.text =
                "₹ NA • $disUnit • ETA:${formatTime(calendar.time)}" // ₹Cost • Distance • ETA

        // Expansion is not stored per item, so a recycled holder starts collapsed, and a row
        // scrolled out and back loses its expanded state.
        holder.binding.layoutMoreDetailInfo.visibility = View.GONE
        holder.binding.root.setOnClickListener { view -> toggleDetailsVisibility(holder, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TollViewHolder {
        val binding = TollDetailBindingBase.inflate(parent.layoutInflater, parent, false)
        return TollViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tollsList.size
    }

    class TollViewHolder(val binding: TollDetailBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
