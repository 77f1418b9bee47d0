/*
 * Shows one line of heading text in a list row by handing the nullable heading to the layout's
 * data-binding text variable on each bind.
 */
package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.LinearLayoutTextBinding
import com.xwray.groupie.databinding.BindableItem

class ExtraPlaceInfoItem(
        private val heading: String?
) : BindableItem<LinearLayoutTextBinding>() {
    override fun getLayout() = R.layout.layout_item_extra_place_info


    override fun bind(viewBinding: LinearLayoutTextBinding, position: Int) {
        viewBinding.text = heading
    }

}
