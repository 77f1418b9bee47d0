/*
 * Groupie row previewing up to three place images plus a link for more, or a collapsed row when
 * the image list is null. The first three assets fill fixed slots, totalItem goes to the binding's
 * position setter, and taps on a slot or the title go to an optional PlaceImagesListener.
 */
package com.weldazo.maps.ui.place.items

import android.app.ActionBar
import android.view.View
import com.galvivio.app.module.http.model.place.Asset
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceImageBinding
import com.xwray.groupie.databinding.BindableItem

class PlaceImagesItem(private val placeImages: List<Asset>?, private val totalItem: Int?, private val callback: PlaceImagesListener?) : BindableItem<PlaceImageBinding>() {

    override fun getLayout() = R.layout.layout_item_place_images

    override fun bind(viewBinding: PlaceImageBinding, position: Int) {

        if (placeImages == null) {
            // A null list collapses the container to zero height and leaves all click handlers
            // unset.
            viewBinding.actionsContainer.layoutParams.height = 0
        } else {
            viewBinding.actionsContainer.layoutParams.height = ActionBar.LayoutParams.WRAP_CONTENT
            // Slots fill in order; with two assets only the first and second setters run and
            // setThirdImage is not called.
            if (placeImages.isNotEmpty()) {
                viewBinding.setFirstImage(placeImages[0]?.imageObject)
            }
            if (placeImages.size > 1) {
                viewBinding.setSecondImage(placeImages[1]?.imageObject)
            }
            if (placeImages.size > 2) {
                viewBinding.setThirdImage(placeImages[2]?.imageObject)
            }

            viewBinding.setPosition(totalItem)

            viewBinding.firstContainer.setOnClickListener(::onFirstImageClick)
            viewBinding.secondContainer.setOnClickListener(::onSecondImageClick)
            viewBinding.thirdContainer.setOnClickListener(::onThirdImageClick)
            viewBinding.titleText.setOnClickListener(::onMoreImagesClick)
        }
    }

    /**
     * Slot indices are fixed at 0, 1 and 2 and are sent even for a slot that had no asset; with a
     * null callback taps do nothing.
     */
    private fun onFirstImageClick(view: View?) {
        callback?.onImageClicked(0)
    }

    private fun onSecondImageClick(view: View?) {
        callback?.onImageClicked(1)
    }

    private fun onThirdImageClick(view: View?) {
        callback?.onImageClicked(2)
    }

    private fun onMoreImagesClick(view: View?) {
        callback?.onAddImagesClicked()
    }

    interface PlaceImagesListener {
        fun onImageClicked(position: Int)
        fun onAddImagesClicked()
    }
}
