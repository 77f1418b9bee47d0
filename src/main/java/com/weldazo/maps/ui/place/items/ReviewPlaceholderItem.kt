/*
 * Groupie row that prompts the user to add a review. bind loads the avatar for userName, and a tap
 * on the container calls PlaceholderCallback.onAddReviewClick.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.galvivio.app.module.http.PlaceRequests
import com.weldazo.maps.R
import com.weldazo.maps.databinding.RatingProfileBinding
import com.weldazo.maps.utils.ImageLoader
import com.xwray.groupie.databinding.BindableItem

class ReviewPlaceholderItem(private val userName: String?, private val callback: PlaceholderCallback) : BindableItem<RatingProfileBinding>() {

    /**
     * Unlike the review rows, this avatar is requested at ORIGINAL quality.
     */
    override fun bind(viewBinding: RatingProfileBinding, position: Int) {
        // A null userName is passed as "". The male drawable is passed as the fallback
        // image.
        ImageLoader.loadImageWithDrawable(viewBinding.avatar.context, viewBinding.avatar, userName ?: "", PlaceRequests.AvatarQuality.ORIGINAL,
            AppCompatResources.getDrawable(viewBinding.avatar.context, R.drawable.male))
        // callback is non-null, so every tap reaches onAddReviewClick; each bind replaces the
        // listener.
        viewBinding.container.setOnClickListener { onPlaceholderClick(ReviewPlaceholderItem@ this, it) }
    }

    override fun getLayout(): Int {
        return R.layout.item_review_place_holder
    }

    private fun onPlaceholderClick(reviewPlaceholderItem: ReviewPlaceholderItem, view: View) {
        reviewPlaceholderItem.callback.onAddReviewClick()
    }

    interface PlaceholderCallback {
        fun onAddReviewClick()
    }
}
