/*
 * Groupie row for the place detail view offering a confirm and a deny action, each forwarded to
 * its own KnowThisPlaceListener method.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ButtonTextBinding2
import com.xwray.groupie.databinding.BindableItem

/***
 * KnowThisPlace for Place Detail View
 */
class KnowThisPlaceItem(private val callback: KnowThisPlaceListener) :
    BindableItem<ButtonTextBinding2>() {

    override fun getLayout() = R.layout.layout_place_detail_know_this_place

    override fun bind(viewBinding: ButtonTextBinding2, position: Int) {
        viewBinding.actionButton.setOnClickListener(::onConfirmClick)
        // The title text, not a second button, serves as the deny control and calls onDenyPlace.
        viewBinding.titleText.setOnClickListener(::onDenyClick)

    }


    private fun onConfirmClick(view: View?) {
        callback.onConfirmPlace()
    }

    private fun onDenyClick(view: View?) {
        callback.onDenyPlace()
    }

    interface KnowThisPlaceListener {
        fun onDenyPlace()
        fun onConfirmPlace()
    }
}
