/*
 * Groupie row for one nearby suggested location, or a collapsed row when the location is null.
 * Binding sets the data-binding variable, a placeholder icon when there is no similar image, a
 * distance label and two click handlers that hand either the whole location or just its eLoc to
 * NearbyMonumentListener.
 */
package com.weldazo.maps.ui.place.items

import android.app.ActionBar
import android.view.View
import com.galvivio.app.module.http.model.place.SuggestedLocation
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SuggestedLocationItemBinding
import com.xwray.groupie.databinding.BindableItem

class NearbyMonumentItem(private val suggestedLocation: SuggestedLocation?, private val callback: NearbyMonumentListener) : BindableItem<SuggestedLocationItemBinding>() {
    override fun getLayout() = R.layout.layout_item_place_nearby_monuments
    override fun bind(viewBinding: SuggestedLocationItemBinding, position: Int) {
        if (suggestedLocation == null) {
            // A null location shrinks the footer to zero height and sets no click handlers.
            viewBinding.footer.layoutParams.height = 0
        } else {
            // Height is set back explicitly so a view that was given zero height earlier shows
            // again.
            viewBinding.footer.layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT
            viewBinding.location = suggestedLocation
            val distance = suggestedLocation.distance
            val imageUrl = suggestedLocation.similarImage
            if (imageUrl.isNullOrEmpty()) {
                viewBinding.icon.setImageResource(R.drawable.ic_similar_place_holder)
            }

            viewBinding.address.setOnClickListener(::onNearbyItemClick)
            viewBinding.row.setOnClickListener(::onELocClick)
            // Shows the raw distance followed by a unit, so a distance of 250 becomes "250 mtr".
            viewBinding.address.text = "${distance} mtr"
        }
    }

    private fun onNearbyItemClick(view: View?) {
        callback.onSuggestedLocationSelected(suggestedLocation)
    }

    private fun onELocClick(view: View?) {
        callback.onELocSelected(suggestedLocation?.eLoc)
    }

    interface NearbyMonumentListener {
        fun onSuggestedLocationSelected(location: SuggestedLocation?)
        fun onELocSelected(eLoc: String?)
    }

}
