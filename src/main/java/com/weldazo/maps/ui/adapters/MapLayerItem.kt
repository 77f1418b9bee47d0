/*
 * Shows one map layer as a Groupie data-binding row with the layer's name, icon and a switch set
 * from isChecked. Tapping the switch only reports the row's bind-time position to
 * OnLayerClickListener. The model is not changed here, so the switch follows the model again on
 * the next bind.
 */
package com.weldazo.maps.ui.adapters

import com.galvivio.app.module.http.model.MyLayerModel
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemSwitchBinding
import com.xwray.groupie.databinding.BindableItem

class MapLayerItem(private val model: MyLayerModel,
                   private val mCallBack: OnLayerClickListener) :
        BindableItem<ItemSwitchBinding>() {

    override fun bind(viewBinding: ItemSwitchBinding, position: Int) {
        viewBinding.textView.text = model.name
        viewBinding.switchCompat.isChecked = model.isChecked
        viewBinding.imageView.setImageResource(model.image)

        viewBinding.switchCompat.setOnClickListener {
            mCallBack.onLayerClick(position)

        }
    }

    override fun getLayout() = R.layout.map_layer_row


    interface OnLayerClickListener {
        fun onLayerClick(position: Int)
    }
}
