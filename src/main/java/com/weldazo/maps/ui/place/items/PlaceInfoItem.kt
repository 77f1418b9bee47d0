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

/**
 * Row showing an icon and a value. When the value is blank, alternateHintText is shown instead.
 */
class PlaceInfoItem(
        private val icon: Int?,
        private val value: SpannableString,
        private val alternateHintText: String?,
        private val withHint: Boolean,
        private val withEditIcon: Boolean,
        private val callback: PlaceInfoListener?
) : BindableItem<ListItemBinding>() {

    override fun bind(viewBinding: ListItemBinding, position: Int) {
        // A blank value shows the hint text and hides the value view.
        if (value.isBlank()) {
            viewBinding.itemMissingValue.text = alternateHintText
            viewBinding.itemValue.visibility = View.GONE
        } else {
            viewBinding.itemValue.visibility = View.VISIBLE
            viewBinding.itemValue.setText(value, TextView.BufferType.SPANNABLE)
            val p: Pattern = Patterns.WEB_URL

            val link = p.matcher(value)
            // matches() needs the whole value to be a URL. A URL surrounded by other words keeps
            // the primary text colour.
            if (link.matches()) {
                viewBinding.itemValue.setTextColor(ContextCompat.getColor(viewBinding.itemValue.context, R.color.colorAccentSecondary))
            } else {
                viewBinding.itemValue.setTextColor(ContextCompat.getColor(viewBinding.itemValue.context, R.color.colorTextPrimary))
            }
            viewBinding.itemMissingValue.visibility = View.GONE
            // withHint shows the hint under a non-blank value as well.
            if (withHint) {
                viewBinding.itemMissingValue.visibility = View.VISIBLE
                viewBinding.itemMissingValue.text = alternateHintText
            }
        }

        if (icon != null) viewBinding.imageView3.setImageResource(icon)


        // The hint click is wired only when the hint is visible and an icon exists, because the
        // callbacks identify the row by the icon id.
        if (viewBinding.itemMissingValue.visibility == View.VISIBLE && icon != null)
            callback?.let { viewBinding.itemMissingValue.setOnClickListener { callback.onItemClicked(icon, viewBinding.itemValue, viewBinding.itemMissingValue) } }
        if (icon != null)
            callback?.let { viewBinding.btnEditPlace.setOnClickListener { callback.onEditRequested(icon) } }

        // This runs after the hint visibility is settled. A visible hint always hides the edit
        // button.
        if (viewBinding.itemMissingValue.visibility == View.VISIBLE) {
            viewBinding.btnEditPlace.visibility = View.GONE
        } else if (withEditIcon) {
            viewBinding.btnEditPlace.visibility = View.VISIBLE
        }
        // Copy hands back the spannable value, including its spans.
        viewBinding.copyIcon.setOnClickListener(View.OnClickListener { v: View? ->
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
