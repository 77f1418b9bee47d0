/*
 * Renders one header row through Groupie data binding. The title shows the text and the binding's
 * flag variable receives the visible value. Taps on the subtitle pass both values to the optional
 * listener.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import com.weldazo.maps.databinding.FlagItemBinding
import com.xwray.groupie.databinding.BindableItem

class HeaderWithLineItem(
    private val text: String,
    private val visible: Boolean,
    private val listener: OnHeaderClickListener?,
) : BindableItem<FlagItemBinding>() {

    private fun onHeaderClick(view: View) {
        listener?.onHeaderAction(text, visible)
    }

    override fun bind(viewBinding: FlagItemBinding, position: Int) {
        viewBinding.title.text = text
        viewBinding.flag = visible
        viewBinding.subtitle.setOnClickListener(this::onHeaderClick)
    }

    /**
     * Derived from the text alone, so two headers with the same text get the same id.
     */
    override fun getId(): Long {
        return text.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return com.weldazo.maps.R.layout.item_layout_header_with_line
    }

    interface OnHeaderClickListener {

        fun onHeaderAction(value: String, visible: Boolean)
    }
}
