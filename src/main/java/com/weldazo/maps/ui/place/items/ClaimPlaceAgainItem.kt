/*
 * Groupie row showing pre-styled text; each bind sets the text and a handler that forwards taps to
 * ClaimPlaceAgainListener.onClaimAgain.
 */
package com.weldazo.maps.ui.place.items

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TextViewBinding
import com.xwray.groupie.databinding.BindableItem

class ClaimPlaceAgainItem(private val value: SpannableString, private val callback: ClaimPlaceAgainListener) :
    BindableItem<TextViewBinding>() {

    override fun getLayout() = R.layout.layout_place_detail_claim_place_again

    override fun bind(viewBinding: TextViewBinding, position: Int) {
        // The SPANNABLE buffer type keeps the spans already applied to value, so its styling
        // appears in the row.
        viewBinding.textView.setText(value, TextView.BufferType.SPANNABLE);
        viewBinding.textView.setOnClickListener(::onClaimAgainClick)
    }

    private fun onClaimAgainClick(view: View?) {
        callback.onClaimAgain()
    }

    interface ClaimPlaceAgainListener {
        fun onClaimAgain()
    }

}
