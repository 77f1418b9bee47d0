/*
 * Binds nearby place results into list rows: each row shows name, address, a two-line distance, an
 * optional featured label, a star rating and who added the place, and a tap reports the row
 * position to the callback. Distance comes from the result's own value when positive, else from
 * the device location captured when the adapter is built. Every bind sets every view in both
 * branches, so recycled rows keep nothing from an earlier item.
 */
package com.weldazo.maps.ui.poiresults

import android.content.Context
import android.location.Location
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.databinding.ItemPlaceResultBinding
import com.weldazo.maps.utils.MapUtils2

class NearbyResultsAdapter(
    private val items: ArrayList<NearbyResultWrapper>,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NearbyResultViewHolder(
        val binding: ItemPlaceResultBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read once at construction; later location changes don't reach rows bound by this adapter.
     */
    private val deviceLocation: Location? =
        MapsApplication.getInstance().currentLocation

    /**
     * Returns null unless the formatted text splits into exactly two space-separated parts. For
     * example, "23 km" becomes 23 above km, while text with no space or with extra spaces yields
     * null, which leaves the row's distance blank.
     */
    private fun formatDistance(context: Context, distanceMeters: Float): Spanned? {
        val formatted = MapUtils2.getDistanceFormat(context, distanceMeters)

        // Expected format: "23 km" → ["23", "km"]
        val parts = formatted.split(" ")

        return if (parts.size == 2) {
            Html.fromHtml("${parts[0]}<br>${parts[1]}")
        } else {
            null
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPlaceResultBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return NearbyResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = items[position]
        // The cast holds because onCreateViewHolder only creates NearbyResultViewHolder.
        val viewHolder = holder as NearbyResultViewHolder
        val nearby = wrapper.nearbyResult
        val explanation = wrapper.explanation

        /* ---------------- Title & Address ---------------- */

        viewHolder.binding.categoryText.text =
            if (!TextUtils.isEmpty(nearby.placeName))
                nearby.placeName
            else ""

        viewHolder.binding.distanceText.text =
            if (!TextUtils.isEmpty(nearby.placeAddress))
                nearby.placeAddress
            else ""

        /* ---------------- Distance ---------------- */

        when {

            // A positive stored distance takes priority; zero or negative falls through to
            // computing it from the device location.
            nearby.distance > 0f -> {
                viewHolder.binding.websiteText.text =
                    formatDistance(
                        holder.itemView.context,
                        nearby.distance
                    )
            }

            deviceLocation != null -> {
                val poiLocation = Location("").apply {
                    latitude = nearby.latitude
                    longitude = nearby.longitude
                }

                // Straight-line distance in meters; a point at the device location gives 0 and a
                // blank text.
                val distance = deviceLocation.distanceTo(poiLocation)
                if (distance > 0) {
                    viewHolder.binding.websiteText.text =
                        formatDistance(holder.itemView.context, distance)
                } else {
                    viewHolder.binding.websiteText.text = ""
                }
            }

            else -> {
                viewHolder.binding.websiteText.text = ""
            }
        }

        val keyword = wrapper.nearbyResult.keywords?.firstOrNull()

        // Only the first keyword is checked; a null or empty keyword list hides the label.
        if (keyword == "EVTHDE") {
            viewHolder.binding.addressText.visibility = View.VISIBLE
            viewHolder.binding.addressText.text = "A Featured Home Seller"
        } else {
            viewHolder.binding.addressText.visibility = View.GONE
        }

        /* ---------------- Rating ---------------- */

        if (nearby.avgRating > 0f) {

            viewHolder.binding.detailsContainer.visibility = View.VISIBLE
            viewHolder.binding.ratingBar.visibility = View.VISIBLE
            viewHolder.binding.ratingBar.rating = nearby.avgRating
            viewHolder.binding.ratingBar.isEnabled = true

        } else {

            // The container stays visible in both cases; only the bar is hidden, and its rating is
            // reset so a recycled row shows no stale stars.
            viewHolder.binding.detailsContainer.visibility = View.VISIBLE
            viewHolder.binding.ratingBar.visibility = View.GONE

            viewHolder.binding.ratingBar.rating = 0f
            viewHolder.binding.ratingBar.isEnabled = false
        }

        /* ---------------- Added By ---------------- */

        if (!TextUtils.isEmpty(nearby.addedByUserName)) {

            viewHolder.binding.nameText.text = nearby.addedByUserName
            viewHolder.binding.rootLayout.visibility = View.VISIBLE

        } else {

            viewHolder.binding.nameText.text = ""
            viewHolder.binding.rootLayout.visibility = View.GONE
        }

        // The position is captured at bind time, so the callback receives the index this row had
        // when it was last bound.
        viewHolder.binding.root.setOnClickListener {
            dispatchItemClick(position, it)
        }
    }

    private fun dispatchItemClick(position: Int, view: View?) {
        callback(position)
    }
}
