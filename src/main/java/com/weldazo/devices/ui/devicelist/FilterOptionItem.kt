/*
 * Shows one filter option as a toggle label. Its selection lives in a SparseBooleanArray keyed by
 * the option's id, so every item built with the same array reads and writes one selection set. The
 * background marks the state: the filter option drawable when the option is selected, the grey
 * rounded frame when it is not.
 */
package com.weldazo.devices.ui.devicelist

import android.util.SparseBooleanArray
import androidx.core.content.ContextCompat
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemNameBinding
import com.weldazo.devices.ui.common.FilterChild
import com.xwray.groupie.databinding.BindableItem

class FilterOptionItem(private val filterChild: FilterChild, private val selectedItems: SparseBooleanArray?) : BindableItem<ItemNameBinding>() {
    override fun getLayout() = LayoutIds.item_filter_option
    override fun bind(viewBinding: ItemNameBinding, position: Int) {
        // This flag is local to one bind and is captured by the click listener, so each rebind
        // starts again from the array's state.
        var isChecked = false
        viewBinding.label.text = filterChild.getFilterChildName()
        if (selectedItems?.get(filterChild.getFilterChildId()) == true) {
            isChecked = true
            viewBinding.label.background = ContextCompat.getDrawable(viewBinding.label.context, DrawableResources.bg_filter_option)
        } else {
            isChecked = false
            viewBinding.label.background = ContextCompat.getDrawable(viewBinding.label.context, DrawableResources.frame_image_rounded_corner_grey)
        }

        viewBinding.label.setOnClickListener {
            if (!isChecked)
                selectedItems?.put(filterChild.getFilterChildId(), true)
            else
                selectedItems?.delete(filterChild.getFilterChildId())
            // The state is read back from the array after the toggle. If id 7 is unselected, a
            // click puts 7 as true and shows the selected background, and a second click deletes 7
            // and shows grey. With a null array nothing is stored, so the label stays unselected.
            if (selectedItems?.get(filterChild.getFilterChildId()) == true) {
                isChecked = true
                viewBinding.label.background = ContextCompat.getDrawable(viewBinding.label.context, DrawableResources.bg_filter_option)
            } else {
                isChecked = false
                viewBinding.label.background = ContextCompat.getDrawable(viewBinding.label.context, DrawableResources.frame_image_rounded_corner_grey)
            }
        }
    }

}
