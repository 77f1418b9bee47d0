/*
 * Binds one place detail row made of a value text, an optional hint title, an action icon, and an
 * edit icon with its label. Whether the title or the edit icon shows depends on whether the value
 * is blank and on the withHint and withEditIcon flags. Taps go to an optional PlaceInfoListener:
 * the title reports item clicks, the edit icon requests edits, and the whole row asks to copy the
 * value.
 */
package com.weldazo.maps.ui.place.items

import android.text.SpannableString
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ListItemBinding
import com.xwray.groupie.databinding.BindableItem
import java.util.regex.Pattern

class PlaceInfoItem(
        private val icon: Int?,
        private val value: SpannableString,
        private val alternateHintText: String?,
        private val withHint: Boolean,
        private val withEditIcon: Boolean,
        private val callback: PlaceInfoListener?
) : BindableItem<ListItemBinding>() {

    override fun bind(viewBinding: ListItemBinding, position: Int) {
        // A blank value, including one of only spaces, shows the hint in the title instead and
        // hides the subtitle.
        if (value.isBlank()) {
            viewBinding.titleText.text = alternateHintText
            viewBinding.subtitleText.visibility = View.GONE
        } else {
            viewBinding.subtitleText.visibility = View.VISIBLE
            viewBinding.subtitleText.setText(value, TextView.BufferType.SPANNABLE)
            val p: Pattern = Patterns.WEB_URL

            val link = p.matcher(value)
            // matches() needs the whole value to be a web URL, so text that merely contains a link
            // keeps the primary text color.
            if (link.matches()) {
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(viewBinding.subtitleText.context, R.color.colorAccentSecondary))
            } else {
                viewBinding.subtitleText.setTextColor(ContextCompat.getColor(viewBinding.subtitleText.context, R.color.colorTextPrimary))
            }
            viewBinding.titleText.visibility = View.GONE
            if (withHint) {
                viewBinding.titleText.visibility = View.VISIBLE
                viewBinding.titleText.text = alternateHintText
            }
        }

        if (icon != null) viewBinding.actionImage.setImageResource(icon)


        // Title taps are wired only when the title is showing, an icon id exists and a callback is
        // set, and the icon id tells the listener which row was tapped.
        if (viewBinding.titleText.visibility == View.VISIBLE && icon != null)
            callback?.let { viewBinding.titleText.setOnClickListener { callback.onItemClicked(icon, viewBinding.subtitleText, viewBinding.titleText) } }
        if (icon != null)
            callback?.let { viewBinding.iconImage.setOnClickListener { callback.onEditRequested(icon) } }

        // A visible title hides the edit icon; otherwise withEditIcon shows it, and when that flag
        // is false the visibility is left as it was.
        if (viewBinding.titleText.visibility == View.VISIBLE) {
            viewBinding.iconImage.visibility = View.GONE
        } else if (withEditIcon) {
            viewBinding.iconImage.visibility = View.VISIBLE
        }
        // The edit label always mirrors the edit icon's final visibility.
        viewBinding.root.findViewById<View>(R.id.edit_place_info_label).visibility = viewBinding.iconImage.visibility
        viewBinding.containerLayout.setOnClickListener(View.OnClickListener { v: View? ->
            callback?.onValueCopied(value)
        })


    }


    override fun getLayout() = R.layout.layout_item_place_info


    interface PlaceInfoListener {
        fun onEditRequested(place_item: Int)
        fun onItemClicked(item: Int, view1: View, view2: View)
        fun onValueCopied(value: SpannableString)
    }
}
