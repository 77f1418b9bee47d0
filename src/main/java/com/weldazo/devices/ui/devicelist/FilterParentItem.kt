/*
 * Header row of the filter list that shows the given name as its label text.
 */
package com.weldazo.devices.ui.devicelist

import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemNameBinding2
import com.xwray.groupie.databinding.BindableItem

class FilterParentItem(private val name: String) : BindableItem<ItemNameBinding2>() {
    override fun getLayout() = LayoutIds.item_filter_parent

    override fun bind(viewBinding: ItemNameBinding2, position: Int) {
        viewBinding.labelText.text = name
    }
}
