/*
 * Shows one entry of a flattened filter list as a heading, a selectable value chip or a divider,
 * using the data's rowType to decide which of the row's three views is visible. Value rows take
 * their colours and background from isSelected. When a value row is tapped, it reports its data
 * and list position to the listener and then asks to be rebound. Because the rebind happens after
 * the callback, it shows whatever isSelected the listener has just set.
 */
package com.weldazo.maps.ui.filter

import android.view.View
import com.galvivio.app.module.http.model.filtermodel.FilterCombinedData
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TitleRowBinding
import com.xwray.groupie.databinding.BindableItem

class FilterCombinedItem(
    private val filterCombinedData: FilterCombinedData,
    private val index: Int,
    private val callBack: FilterClickListener
) : BindableItem<TitleRowBinding>() {

    interface FilterClickListener {
        fun onCombinedFilterClicked(filterCombinedData: FilterCombinedData, index: Int)
    }

    /**
     * Each branch sets the visibility of all three views, because a recycled row may still show
     * views left visible by a different row type.
     */
    override fun bind(viewBinding: TitleRowBinding, position: Int) {
        // Only 0 and 1 are matched, so 2 and any other rowType fall through to the divider layout.
        when (filterCombinedData.rowType) {
            // title row
            0 -> {
                viewBinding.titleText.text = filterCombinedData.displayName
                viewBinding.titleText.visibility = View.VISIBLE
                viewBinding.valueText.visibility = View.GONE
                viewBinding.dividerView.visibility = View.GONE
            }
            // value row
            1 -> {
                viewBinding.titleText.visibility = View.GONE
                viewBinding.valueText.visibility = View.VISIBLE
                viewBinding.dividerView.visibility = View.GONE
                viewBinding.valueText.text = filterCombinedData.value
                // Each branch sets both text colour and background, so a reused view never keeps
                // the other state's styling.
                if(filterCombinedData.isSelected){
                    viewBinding.valueText.setTextColor(viewBinding.valueText.resources.getColor(R.color.colorButtonText))
                    viewBinding.valueText.setBackground(viewBinding.valueText.resources.getDrawable(R.drawable.dr_backgroud_rounded_off_blue_with_blue_border))
                }else{
                    viewBinding.valueText.setTextColor(viewBinding.valueText.resources.getColor(R.color.colorTextSecondary2))
                    viewBinding.valueText.setBackground(viewBinding.valueText.resources.getDrawable(R.drawable.dr_backgroud_rounded_off_white_with_grey_border))
                }
                // Setting the listener again on every bind replaces the old one, so the click
                // always reports this item's current data and index.
                viewBinding.valueText.setOnClickListener {
                    callBack.onCombinedFilterClicked(filterCombinedData, index)
                    // The rebind reads isSelected after the listener has changed it, so the chip's
                    // colours switch right after the tap.
                    notifyChanged()
                }
            }
            // divider row
            else -> {
                viewBinding.titleText.visibility = View.GONE
                viewBinding.valueText.visibility = View.GONE
                viewBinding.dividerView.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_filter_combined_row
    }

}
