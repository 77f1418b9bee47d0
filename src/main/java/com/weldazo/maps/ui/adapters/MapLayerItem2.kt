/*
 * Groupie item that binds one map layer's name, image and checked state into a switch row, and
 * lets the user act on the switch only when logged in.
 */
package com.weldazo.maps.ui.adapters

import com.galvivio.app.module.http.model.MyLayerModel
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemSwitchBinding
import com.xwray.groupie.databinding.BindableItem

class MapLayerItem2(
    private val model: MyLayerModel,
    private val listener: LayerClickListener,
    private val isLoggedIn: Boolean
) : BindableItem<ItemSwitchBinding>() {

    interface LayerClickListener {
        fun onLayerClicked(position: Int)
    }


    override fun bind(viewBinding: ItemSwitchBinding, position: Int) {
        viewBinding.textView.text = model.name
        viewBinding.imageView.setImageResource(model.image)
        println("isLoggedIn : $isLoggedIn")
        viewBinding.switchCompat.isChecked = model.isChecked
        viewBinding.switchCompat.isEnabled = isLoggedIn
        // Without login the switch stays disabled and gets no click listener; a click reports only
        // the bind position, leaving the model's checked state to the listener.
        if (isLoggedIn)
            viewBinding.switchCompat.setOnClickListener {
                listener.onLayerClicked(position)
            }
    }

    override fun getLayout(): Int {
        return R.layout.map_layer_row
    }
}
