/*
 * Shows one title row in a Groupie list: bind copies the nullable title string into the
 * data-binding variable of the multiple-image-title layout.
 */
package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.TitleItemBinding
import com.xwray.groupie.databinding.BindableItem

class ImageTitleItem(
    private val title: String?
) : BindableItem<TitleItemBinding>() {


    override fun getLayout(): Int {
        return R.layout.layout_item_mutiple_image_title
    }

    override fun bind(viewBinding: TitleItemBinding, position: Int) {
        viewBinding.title = title
    }
}
