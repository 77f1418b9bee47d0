/*
 * Groupie footer whose text view gets the add-review background and a click handler on each bind;
 * a tap calls ReviewFooterListener.onQuestionsAction.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SingleTextBinding3
import com.xwray.groupie.databinding.BindableItem

class ReviewFooterItem(private val callback: ReviewFooterListener) : BindableItem<SingleTextBinding3>() {

    override fun getLayout() = R.layout.footer_add_review

    interface ReviewFooterListener {
        fun onQuestionsAction(position: Int)
    }

    override fun bind(viewBinding: SingleTextBinding3, position: Int) {
        viewBinding.textView.setOnClickListener(::onReviewFooterClick)
        viewBinding.textView.background = AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.ic_add_review_bg)
    }

    private fun onReviewFooterClick(view: View?) {
        // Sends the view id R.id.review_footer in the parameter named position, so the listener
        // sees which footer fired, not a list index.
        callback.onQuestionsAction(R.id.review_footer)
    }
}
