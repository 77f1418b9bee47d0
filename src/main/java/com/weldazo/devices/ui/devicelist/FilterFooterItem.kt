/*
 * Static footer row for the filter list; it only supplies its layout and binds no data, so bind is
 * empty.
 */
package com.weldazo.devices.ui.devicelist

import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemFilterFooterBinding
import com.xwray.groupie.databinding.BindableItem

class FilterFooterItem : BindableItem<ItemFilterFooterBinding>() {

    override fun getLayout(): Int = LayoutIds.item_filter_footer

    override fun bind(viewBinding: ItemFilterFooterBinding, position: Int) {

    }

}
