/*
 * Groupie item that binds one string, the joined baseImageUrl and icons, to the text variable of
 * layout_item_multiple_image_extra.
 */
package com.weldazo.maps.ui.place.items

import android.annotation.SuppressLint
import com.weldazo.maps.R
import com.weldazo.maps.databinding.StringItemBinding
import com.xwray.groupie.databinding.BindableItem

class MultipleImageExtraItem(private val icons: String?, private val baseImageUrl: String?) : BindableItem<StringItemBinding>() {

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: StringItemBinding, position: Int) {
        // Plain concatenation with no separator: base "img/" and icons "a.png" give "img/a.png".
        viewBinding.text=baseImageUrl+icons
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_multiple_image_extra
    }
}
