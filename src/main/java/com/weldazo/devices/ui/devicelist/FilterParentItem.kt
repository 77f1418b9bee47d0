package com.weldazo.devices.ui.devicelist

import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemFilterParentBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Header row that shows only the given name.
 */
class FilterParentItem(private val name: String) : BindableItem<ItemFilterParentBinding>() {
    override fun getLayout() = LayoutIds.item_filter_parent

    override fun bind(viewBinding: ItemFilterParentBinding, position: Int) {
        viewBinding.labelText.text = name
    }
}
