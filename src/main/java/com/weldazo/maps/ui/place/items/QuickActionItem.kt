/*
 * Draws one quick-action button with its icon above the label. On tap it dispatches to a
 * QuickActionListener according to the label text. Apart from Nearby, each action fires only when
 * its flag in the shared app config allows it, and labels not listed do nothing.
 */
package com.weldazo.maps.ui.place.items

import androidx.core.content.ContextCompat.getDrawable
import com.weldazo.maps.AppConfigHolder
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TextButtonBinding
import com.xwray.groupie.databinding.BindableItem

class QuickActionItem(
    private val icon: Int,
    private val value: String,
    private val callBack: QuickActionListener
) : BindableItem<TextButtonBinding>() {

    override fun bind(viewBinding: TextButtonBinding, position: Int) {

        viewBinding.text = value
        // The second slot is the top drawable, which places the icon above the text.
        viewBinding.actionButton.setCompoundDrawablesWithIntrinsicBounds(null, getDrawable(viewBinding.root.context, icon), null, null)
        viewBinding.actionButton.setOnClickListener {
            // The config is read at tap time, so flag values at the moment of the click decide the
            // outcome.
            val appConfig = AppConfigHolder.getSharedInstance()
            when (value) {
                "Nearby" -> callBack.onNearbyClicked()
                "Review", "Reviewed" -> if (appConfig.getAppProperties().writeReview)
                    callBack.onWriteReviewClicked()

                "Post" -> if (appConfig.getAppProperties().post)
                    callBack.onPostClicked()

                "Save", "Saved" -> if (appConfig.getAppProperties().mySave)
                    callBack.onSaveClicked()

                "Share" -> if (appConfig.getAppProperties().share)
                    callBack.onShareClicked()

                "Check-in" -> if (appConfig.getAppProperties().checkIn)
                    callBack.onCheckInClicked()
            }
        }


    }

    /**
     * The icon resource id serves as the item id, so two buttons with the same icon get the same
     * id.
     */
    override fun getId(): Long = icon.toLong()

    override fun getLayout() = R.layout.layout_item_place_quick_action_buttons

    interface QuickActionListener {
        fun onWriteReviewClicked()
        fun onPostClicked()
        fun onCheckInClicked()
        fun onSaveClicked()
        fun onShareClicked()
        fun onNearbyClicked()
    }
}
