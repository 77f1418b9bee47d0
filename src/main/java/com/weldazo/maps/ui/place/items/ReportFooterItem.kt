/*
 * Groupie footer whose label gets the report background and a click handler on each bind; a tap
 * calls ReportFooterListener.onQuestionsAction.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TitleTextBinding
import com.xwray.groupie.databinding.BindableItem

class ReportFooterItem(private val callback: ReportFooterListener) : BindableItem<TitleTextBinding>() {
    override fun getLayout() = R.layout.footer_add_report

    interface ReportFooterListener {
        fun onQuestionsAction(position: Int)
    }

    override fun bind(viewBinding: TitleTextBinding, position: Int) {
        viewBinding.label.setOnClickListener(::onReportFooterClick)
        viewBinding.label.background = AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.ic_report_bg)
    }

    private fun onReportFooterClick(view: View?) {
        // Passes the view id R.id.report_footer in the parameter named position, identifying this
        // footer rather than an adapter index.
        callback.onQuestionsAction(R.id.report_footer)
    }
}
