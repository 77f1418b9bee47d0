/*
 * Binds a Groupie row whose container is shown or removed from layout according to the visible
 * flag given at construction.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import com.weldazo.maps.databinding.LinearContainerBinding
import com.xwray.groupie.databinding.BindableItem

class LoaderPlaceHolderItem(private val visible: Boolean) : BindableItem<LinearContainerBinding>() {

    override fun bind(viewBinding: LinearContainerBinding, position: Int) {
        if (visible) {
            viewBinding.container.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so a hidden placeholder takes no space in the list.
            viewBinding.container.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return com.weldazo.maps.R.layout.item_loader_place_holder
    }
}
