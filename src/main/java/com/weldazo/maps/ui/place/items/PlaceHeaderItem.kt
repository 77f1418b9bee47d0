/*
 * Binds the header card of a place screen from its details, first review, count info and distance.
 * Without details the header is made INVISIBLE and nothing else is bound. Otherwise the item first
 * reports itself to the listener through onHeaderBound. setDistanceResult only stores a new
 * distance, and a later bind with any payload applies just that value instead of doing a full
 * bind. getId derives the item's id from the details' hash.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import com.galvivio.app.module.http.model.DistanceResult
import com.galvivio.app.module.http.model.place.CountInfo
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.Review
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceDetailsBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * distanceResult is a var because setDistanceResult replaces it after construction.
 */
class PlaceHeaderItem(
    private val placeDetails: GeneralDetails?,
    private val placeReviews: List<Review>?,
    private var distanceResult: DistanceResult?,
    private val placeCountInfo: CountInfo?,
    private val elocClickCallback: PlaceHeaderListener?
) : BindableItem<PlaceDetailsBinding>() {

    override fun bind(viewBinding: PlaceDetailsBinding, position: Int) {
        if (placeDetails != null) {
            // Runs on every full bind, before the views are filled, so the listener can be called
            // more than once for the same item.
            elocClickCallback?.onHeaderBound(this)
            val immersiveView = placeDetails.immersiveView
            // A null immersiveView leaves mapLayout's visibility as it was; only the value "1"
            // shows the map and any other value hides it.
            if (immersiveView != null) {
                if (immersiveView == "1") {
                    viewBinding.mapLayout.visibility = View.VISIBLE
                } else {
                    viewBinding.mapLayout.visibility = View.GONE
                }
            }
            viewBinding.headerLayout.visibility = View.VISIBLE
            viewBinding.generalDetails = placeDetails
            // Listener methods do not share the names of their views: reviews goes to onElocClick,
            // photos to onCopyClick, hours to onShareClick, rating to onCallClick and the header
            // to onDirectionsClick.
            viewBinding.reviewsLayout.setOnClickListener {
                elocClickCallback?.onElocClick()
            }
            viewBinding.photosLayout.setOnClickListener {
                elocClickCallback?.onCopyClick()
            }
            viewBinding.hoursLayout.setOnClickListener {
                elocClickCallback?.onShareClick()
            }
            // A null review list leaves the binding's review variable as set by any earlier bind.
            if (placeReviews != null)
                // Shows the first review, or none when the list is empty.
                viewBinding.review = placeReviews.firstOrNull()
            viewBinding.countInfo = placeCountInfo
            viewBinding.distanceResult = distanceResult
            viewBinding.ratingLayout.setOnClickListener {
                elocClickCallback?.onCallClick()
            }
            viewBinding.headerLayout.setOnClickListener {
                elocClickCallback?.onDirectionsClick()
            }

            // For example, an avgRating of 4.5 shows "4.5". INVISIBLE rather than GONE keeps the
            // rating's space in the layout.
            if (placeCountInfo?.avgRating != null) {
                viewBinding.ratingText.text = placeCountInfo.avgRating.toString()
                viewBinding.ratingText.visibility = View.VISIBLE
            } else {
                viewBinding.ratingText.visibility = View.INVISIBLE
            }
        } else {
            viewBinding.headerLayout.visibility = View.INVISIBLE
        }
    }

    // Any payload only refreshes the distance; otherwise a full bind is done
    override fun bind(viewBinding: PlaceDetailsBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            updateDistance(viewBinding)
        } else {
            bind(viewBinding, position)
        }
    }

    private fun updateDistance(binding: PlaceDetailsBinding) {
        binding.distanceResult = distanceResult
    }

    /**
     * Only stores the value; the view changes when the item is rebound, and a rebind with a
     * payload applies just this value.
     */
    fun setDistanceResult(distanceResult: DistanceResult) {
        this.distanceResult = distanceResult
    }

    public override fun getLayout() = R.layout.layout_item_place_header

    /**
     * Details with equal hashes give equal ids, and a missing details object gives the id 0.
     */
    public override fun getId(): Long = placeDetails?.hashCode()?.toLong() ?: 0

    interface PlaceHeaderListener {
        fun onCallClick()
        fun onShareClick()
        fun onDirectionsClick()
        fun onElocClick()
        fun onCopyClick()
        fun onHeaderBound(placeHeaderItem: PlaceHeaderItem)
    }
}
