/*
 * Shows the report count heading in a Groupie list and sends taps on the count view to
 * HeadingCallback.onReportsClick.
 */
package com.weldazo.maps.ui.place.items

import com.weldazo.maps.R
import com.weldazo.maps.databinding.IntegerCountBinding
import com.xwray.groupie.databinding.BindableItem

class ReportHeadingItem(private val callback: HeadingCallback, private val reportCount: Int?) :
    BindableItem<IntegerCountBinding>() {


    interface HeadingCallback {
        fun onReportsClick()
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_place_report_heading
    }

    override fun bind(viewBinding: IntegerCountBinding, position: Int) {
        // A null count is displayed as 0.
        if (reportCount == null) {
            viewBinding.setCount(0)
        } else {
            viewBinding.setCount(reportCount)
        }

        viewBinding.countView.setOnClickListener { callback.onReportsClick() }
    }
}
