/*
 * Renders the place dashboard row. The relation model and an avatar fill the layout, and four
 * buttons forward taps to a PlaceDashboardListener. Each time a non-null relation is bound, the
 * listener is also told through onRelationBound and receives the item itself. Later,
 * setNotification stores a new notification, and a rebind that carries a payload pushes only that
 * notification into the binding instead of redoing the whole row.
 */
package com.weldazo.maps.ui.place.items

import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.place.PlaceNotification
import com.galvivio.app.module.http.model.place.PlaceRelationModel
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LayoutPlaceDetailDashboardBinding
import com.weldazo.maps.utils.ImageLoader
import com.xwray.groupie.databinding.BindableItem

class PlaceDashboardItem(
        private val placeRelation: PlaceRelationModel?,
        private var notification: PlaceNotification?,
        private var userName: String?,
        private val callback: PlaceDashboardListener
) : BindableItem<LayoutPlaceDetailDashboardBinding>() {

    /**
     * Does nothing when no notification is set, so whatever the binding already holds stays.
     */
    private fun bindNotification(viewBinding: LayoutPlaceDetailDashboardBinding) = notification?.let { viewBinding.notification = it }

    override fun bind(viewBinding: LayoutPlaceDetailDashboardBinding, position: Int) {
        placeRelation?.let {
            viewBinding.relation = placeRelation
            callback.onRelationBound(this)
        }
        // The avatar loads only when a user name is known, with the male drawable as the
        // placeholder image.
        userName?.let { ImageLoader.loadPlaceholderImage(viewBinding.ivProfile.context, viewBinding.ivProfile, it, PlaceRequests.AvatarQuality.MEDIUM, R.drawable.male) }

        viewBinding.placeViewProfile.setOnClickListener { callback.onViewProfile() }
        viewBinding.btnFollow.setOnClickListener { callback.onFollow() }
        viewBinding.btnMessage.setOnClickListener { callback.onMessage() }
        viewBinding.btnCall.setOnClickListener { callback.onCall() }




    }

    /**
     * Any non-empty payload list means a notification-only update, while a null or empty list
     * rebinds everything through the two-argument bind.
     */
    override fun bind(viewBinding: LayoutPlaceDetailDashboardBinding, position: Int, payloads: MutableList<Any>?) {
        if (payloads != null && payloads.isNotEmpty()) {
            bindNotification(viewBinding)
        } else {
            bind(viewBinding, position)
        }
    }

    fun setNotification(notification: PlaceNotification) {
        this.notification = notification
    }

    /**
     * The stable id comes from the relation's hash, so items with equal relations share an id, and
     * a null relation gives 0.
     */
    override fun getId(): Long {
        return placeRelation?.hashCode()?.toLong() ?: 0
    }

    override fun getLayout() = R.layout.layout_place_detail_dashboard

    interface PlaceDashboardListener {
        fun onViewProfile()
        fun onMessage()
        fun onCall()
        fun onFollow()
        fun onRelationBound(item: PlaceDashboardItem)
    }
}
