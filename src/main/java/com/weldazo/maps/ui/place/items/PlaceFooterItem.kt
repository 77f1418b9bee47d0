/*
 * Shows a text footer and reports taps on its title to an optional listener, passing back the same
 * value it displays, which may be null.
 */
package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.TextHeaderBinding
import com.xwray.groupie.databinding.BindableItem

class PlaceFooterItem(
    private val value: String?,
    private val callback: FooterClickListener?
) :
    BindableItem<TextHeaderBinding>() {

    override fun bind(viewBinding: TextHeaderBinding, position: Int) {
        viewBinding.setText(value)
        viewBinding.titleText.setOnClickListener {
            // The callback receives the displayed value as it is.
            callback?.onFooterClick(value)
        }
    }

    override fun getLayout() = R.layout.layout_item_place_footer

    interface FooterClickListener {
        fun onFooterClick(footerText: String?)
    }
}
