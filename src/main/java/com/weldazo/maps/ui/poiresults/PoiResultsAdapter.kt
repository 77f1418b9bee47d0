/*
 * Shows a mixed list of search results in a RecyclerView, where each PoiListModel becomes either a
 * banner image row or a place details row, depending on its type. getItemViewType picks the view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item's
 * data to the model that view type expects before filling the views. The device location is read
 * once, when the adapter is built, and every distance shown afterwards is measured from that
 * location. Taps on a row go back to the owner through the callback as the bound position plus a
 * flag: true for banner rows and false for place rows.
 */
package com.weldazo.maps.ui.poiresults

import android.location.Location
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.GeoPoint
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.PoiListModel
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.databinding.ItemPlaceResultBinding
import com.weldazo.maps.databinding.PoiListVisitBannerBinding
import com.weldazo.maps.model.BannerSearchModel
import com.weldazo.maps.utils.MapUtils2
import java.util.ArrayList

/**
 * The given list is stored by reference, not copied, so when the owner changes it, the owner must
 * also notify the adapter itself.
 */
class PoiResultsAdapter(
    list: ArrayList<PoiListModel>,
    private val callback: (position: Int, like: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val poiList: ArrayList<PoiListModel>
    /**
     * Null when the application had no current location at construction time; in that case no row
     * shows a distance.
     */
    private val userLocation: Location?
    private fun onLikeClicked(position: Int, v: View) {
        callback(position, true)
    }

    private fun onDislikeClicked(position: Int, v: View) {
        callback(position, false)
    }

    override fun getItemViewType(position: Int): Int {
        val listModel = poiList[position]
        // Items of type 1 are banners (view type 0), everything else is a POI entry (view type 1)
        return if (listModel.type == 1) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return poiList.size
    }

    class ImageViewHolder(val binding: PoiListVisitBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DetailsViewHolder(val binding: ItemPlaceResultBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * View type 0 gets the banner holder; any other value, which getItemViewType only ever
         * gives as 1, gets the details holder.
         */
        return if (viewType == 0) {
            val binding = PoiListVisitBannerBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            ImageViewHolder(binding)
        } else {
            val binding = ItemPlaceResultBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )
            DetailsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // The cast assumes that every item with type 1 carries a BannerSearchModel; any other
            // data there throws a ClassCastException during binding.
            val bannerSearchModel = poiList[position].data as BannerSearchModel
            Glide.with(holder.itemView.context).load(bannerSearchModel.buildBannerUri())
                .into(holder.binding.imageView)
            // The listener captures the position as it was at bind time, and banner rows always
            // pass true with it.
            holder.binding.root.setOnClickListener { v -> onLikeClicked(position, v) }
        } else if (holder is DetailsViewHolder) {
            // Items of any type other than 1 must carry POIDetails, or this cast throws.
            val poiDetails = poiList[position].data as POIDetails
            holder.binding.categoryText.text =
                if (TextUtils.isEmpty(poiDetails.poi)) "" else poiDetails.poi
            holder.binding.distanceText.text =
                if (TextUtils.isEmpty(poiDetails.address)) "" else poiDetails.address
            // Cleared first, so a recycled row does not keep an earlier place's distance when this
            // place has no point, the location is missing or the formatted text has an unexpected
            // shape.
            holder.binding.websiteText.text = ""
            if (userLocation != null && poiDetails.point != null) {
                // The distance runs from the location snapshot taken in init to the place's point,
                // so it only changes when a new adapter is built.
                val distance = GeoPoint(
                    userLocation.latitude,
                    userLocation.longitude
                ).distanceTo(GeoPoint(poiDetails.point.latitude, poiDetails.point.longitude))
                val formatDistance: String = MapUtils2.formatDistance(
                    holder.binding.root.context,
                    distance
                )
                // Only a result of exactly two space-separated tokens is shown, split over two
                // lines; for example "1.2 km" becomes "1.2" over "km". Any other shape leaves
                // websiteText empty.
                val values: Array<String> = formatDistance.split(" ").toTypedArray()
                if (values.size == 2) {
                    val spanned = Html.fromHtml(values[0] + "<br>" + values[1])
                    holder.binding.websiteText.text = spanned
                }
            }
            val avgRating = poiDetails.avgRating
            // Any value of 0 or less hides only the rating bar, and the container stays visible in
            // both branches; a rating of 3.5 shows 3.5 stars, while 0 shows the row with no stars.
            if (avgRating > 0) {
                holder.binding.detailsContainer.visibility = View.VISIBLE
                holder.binding.ratingBar.rating = avgRating.toFloat()
                holder.binding.ratingBar.visibility = View.VISIBLE
            } else {
                holder.binding.detailsContainer.visibility = View.VISIBLE
                holder.binding.ratingBar.visibility = View.GONE
            }
            // Both branches set the text and the visibility, so a recycled row never keeps a
            // previous author; a null addedBy or an empty user name hides rootLayout.
            if (poiDetails.addedBy != null && !TextUtils.isEmpty(poiDetails.addedBy.userName)) {
                holder.binding.nameText.text = poiDetails.addedBy.userName
                holder.binding.rootLayout.visibility = View.VISIBLE
            } else {
                holder.binding.nameText.text = ""
                holder.binding.rootLayout.visibility = View.GONE
            }
            // Place rows report their bound position with false.
            holder.binding.root.setOnClickListener { v -> onDislikeClicked(position, v) }
        }
    }

    /**
     * Assigns the two fields that were declared without initializers. The location is a one-time
     * snapshot, so later movement of the user only shows up in a newly built adapter.
     */
    init {
        this.poiList = list
        val application = MapsApplication.getInstance()
        userLocation = application.currentLocation
    }
}
