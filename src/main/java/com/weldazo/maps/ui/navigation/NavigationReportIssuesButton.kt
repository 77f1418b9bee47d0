package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldazo.maps.R

/**
 * Floating button that opens the report-an-issue flow during navigation.
 */
class NavigationReportIssuesButton : ConstraintLayout {

    private lateinit var reportButton: ImageButton

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        reportButton = findViewById(R.id.reportFab)!!
        reportButton.contentDescription = context.getString(R.string.navigation_report_issue)
        findViewById<android.widget.TextView>(R.id.reportFabText)!!.text = reportButton.contentDescription
        reportButton.setImageResource(R.drawable.ic_report_placeholder_24_px)
        reportButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        reportButton.setOnClickListener(l)
    }

    fun setNightMode(isNight: Boolean) {
        reportButton.setBackgroundResource(if (isNight) R.drawable.floating_bg_dark else R.drawable.ic_home_fab_base_light_48)
        reportButton.setColorFilter(ContextCompat.getColor(context, if (isNight) R.color.navigation_button_color_night_mode else R.color.new_toolbar_color))
    }
}
