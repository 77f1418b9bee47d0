/*
 * Groupie footer row whose text view gets its background drawable and click handler on every bind;
 * a tap calls QuestionsFooterListener.onQuestionsAction.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TextViewBinding2
import com.xwray.groupie.databinding.BindableItem

class HaveQuestionsFooter(private val callback: QuestionsFooterListener) : BindableItem<TextViewBinding2>() {
    override fun getLayout() = R.layout.footer_have_questions
    override fun bind(viewBinding: TextViewBinding2, position: Int) {
        viewBinding.textView.setOnClickListener(::onQuestionsClick)
        viewBinding.textView.background = AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.ic_questions_bg)


    }

    private fun onQuestionsClick(view: View?) {
        // The position argument is the id R.id.item_query_footer, not an adapter position, so a
        // listener can tell which footer was tapped.
        callback.onQuestionsAction(R.id.item_query_footer)
    }

    interface QuestionsFooterListener {
        fun onQuestionsAction(position: Int)
    }
}
