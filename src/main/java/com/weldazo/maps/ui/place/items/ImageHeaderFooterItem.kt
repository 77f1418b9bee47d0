/*
 * Binds a label row with an optional leading icon and a selected flag, and forwards taps to a
 * listener. A null icon sets the image to GONE so it takes no space. value and headerFooterToggle
 * go straight into the layout's binding variables.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemWithLabelBinding
import com.xwray.groupie.databinding.BindableItem

class ImageHeaderFooterItem(
    private val icon: Int?,
    private val value: String?,
    private val headerFooterToggle: Boolean,
    private val callback: HeaderFooterClickListener?
) :
    BindableItem<ItemWithLabelBinding>() {

    override fun bind(viewBinding: ItemWithLabelBinding, position: Int) {
        if (icon != null) {
            viewBinding.imageView.visibility = View.VISIBLE
            viewBinding.imageView.setImageResource(icon)
        } else {
            viewBinding.imageView.visibility = View.GONE
        }

        viewBinding.label = value
        viewBinding.selected = headerFooterToggle
        // Only the title text reacts to taps, not the whole row, and a null callback ignores them.
        viewBinding.titleTextView.setOnClickListener {
            callback?.onHeaderFooterClick()
        }
    }

    override fun getLayout() = R.layout.layout_item_image_header_footer

    interface HeaderFooterClickListener {
        fun onHeaderFooterClick()
    }
}
