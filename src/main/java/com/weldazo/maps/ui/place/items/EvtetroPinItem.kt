package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.LayoutItemEvtetroPinBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Item for the Evtetro pin row; a tap on it is reported to [PinCallback].
 */
class EvtetroPinItem(
    private val callback: PinCallback,
) : BindableItem<LayoutItemEvtetroPinBinding>() {


    interface PinCallback {
        fun onPinTapped()
    }

    /**
     * No data is bound, so each bind only re-attaches the row-wide tap listener.
     */
    override fun getLayout(): Int = R.layout.layout_item_evtetro_pin

    override fun bind(viewBinding: LayoutItemEvtetroPinBinding, position: Int) {
        viewBinding.root.setOnClickListener { callback.onPinTapped() }
    }
}
