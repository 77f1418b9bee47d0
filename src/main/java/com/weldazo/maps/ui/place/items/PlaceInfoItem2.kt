/*
 * Groupie row for one profile field. bind chooses between a hint and the spannable value, decides
 * whether the edit icon and its label show, and routes a tap on the container to
 * EditProfileCallback. The icon checks read titleText's visibility, so the value and hint branch
 * must run before them.
 */
package com.weldazo.maps.ui.place.items

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ListItemBinding
import com.xwray.groupie.databinding.BindableItem

class PlaceInfoItem2(private val icon: Int?, private val value: SpannableString, private val alternateHintText: String?, private val withHint: Boolean,
                     private val withEditIcon: Boolean, private val callback: EditProfileCallback?, private val isOwnProfile: Boolean,
                     private val profileUserName: String
) : BindableItem<ListItemBinding>() {

    override fun bind(viewBinding: ListItemBinding, position: Int) {
        // isBlank treats whitespace-only text as empty, so a value of "  " shows alternateHintText
        // instead.
        if (value.isBlank()) {
            viewBinding.titleText.text = alternateHintText
            viewBinding.subtitleText.visibility = View.GONE
        } else {
            viewBinding.subtitleText.visibility = View.VISIBLE
            viewBinding.subtitleText.setText(value, TextView.BufferType.SPANNABLE)
            // A value matching WEB_URL is tinted colorAccentSecondary; other text uses
            // colorTextPrimary.
            if (android.util.Patterns.WEB_URL.matcher(value).matches()) {
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(viewBinding.subtitleText.context, R.color.colorAccentSecondary))
            } else {
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(viewBinding.subtitleText.context, R.color.colorTextPrimary))
            }
            // The title is hidden first and shown again only when withHint is true, so the hint
            // then sits alongside the value.
            viewBinding.titleText.visibility = View.GONE
            if (this.withHint) {
                viewBinding.titleText.visibility = View.VISIBLE
                viewBinding.titleText.text = alternateHintText
            }
        }

        if (icon != null) {
            viewBinding.actionImage.setImageResource(icon)
        }

        if (viewBinding.titleText.visibility == View.VISIBLE && icon != null && callback != null) {
            viewBinding.titleText.setOnClickListener { onHintClick(it) }
        }

        if (icon != null && callback != null) {
            viewBinding.iconImage.setOnClickListener { onFrameClick(it) }
        }

        // A visible title hides the edit icon. Otherwise the icon shows only when withEditIcon is
        // set, so a non-blank value with withHint false and withEditIcon true shows it.
        if (viewBinding.titleText.visibility == View.VISIBLE) {
            viewBinding.iconImage.visibility = View.GONE
        } else {
            if (withEditIcon) {
                viewBinding.iconImage.visibility = View.VISIBLE
            }
        }
        // The label copies the icon's visibility. The layout must contain edit_place_info_label,
        // because the lookup result is used with no null check.
        viewBinding.root.findViewById<View>(R.id.edit_place_info_label).visibility = viewBinding.iconImage.visibility
        // Runs whatever the callback state is; with a null callback onEditClick does nothing.
        viewBinding.containerLayout.setOnClickListener { onEditClick(this@PlaceInfoItem2, it) }
    }

    private fun onHintClick(view: View) {

    }

    private fun onFrameClick(view: View) {

    }

    override fun getLayout(): Int {
        return R.layout.layout_item_place_info
    }

    private fun onEditClick(placeInfoItem2: PlaceInfoItem2, view: View) {
        placeInfoItem2.callback?.onEditProfile(placeInfoItem2.isOwnProfile, placeInfoItem2.profileUserName)
    }

    interface EditProfileCallback {
        fun onEditProfile(isOwnProfile: Boolean, userName: String)
    }
}
