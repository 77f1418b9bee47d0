package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldazo.maps.R

/**
 * Floating button that brings the camera back to follow the user; hidden while the camera follows.
 */
class NavigationRecenterButton : ConstraintLayout {

    private lateinit var recenterButton: ImageButton

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recenterButton = findViewById(R.id.reportFab)!!
        recenterButton.contentDescription = context.getString(R.string.navigation_recenter)
        findViewById<android.widget.TextView>(R.id.reportFabText)!!.text = recenterButton.contentDescription
        recenterButton.setImageResource(R.drawable.ic_recenter_24)
        recenterButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        recenterButton.setOnClickListener(listener)
    }

    fun setNightMode(isNight: Boolean) {
        recenterButton.setBackgroundResource(if (isNight) R.drawable.floating_bg_dark else R.drawable.ic_home_fab_base_light_48)
        recenterButton.setColorFilter(ContextCompat.getColor(context, if (isNight) R.color.navigation_button_color_night_mode else R.color.new_toolbar_color))
    }
}
