/*
 * Groupie row that shows an icon and a label and reports a tap by passing the label text to the
 * listener, so the title string doubles as the category key.
 */
package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.ImageTextRowBinding
import com.xwray.groupie.databinding.BindableItem

class CategoryRowItem(private val iconRes: Int, private val title: String,private val callback: CategorySelectionListener) : BindableItem<ImageTextRowBinding>() {
    override fun bind(viewBinding: ImageTextRowBinding, position: Int) {
        viewBinding.icon.setImageResource(iconRes)
        viewBinding.label.text=title
        viewBinding.container.setOnClickListener {
            callback.onCategorySelected(title)
        }
    }

    override fun getLayout(): Int {
      return  R.layout.layout_nearby_category_item
    }
    interface CategorySelectionListener {
        fun onCategorySelected(category: String)
    }

}
