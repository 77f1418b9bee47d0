package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldazo.maps.R

/**
 * Floating button that opens the search along the route; toggled means night mode.
 */
class NavigationSearchButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ToggleControl {

    private lateinit var searchButton: ImageButton

    init {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        searchButton = findViewById(R.id.reportFab)!!
        searchButton.contentDescription = context.getString(R.string.navigation_search_along)
        findViewById<android.widget.TextView>(R.id.reportFabText)!!.text = searchButton.contentDescription
        searchButton.setImageResource(R.drawable.ic_search_black_24dp)
        searchButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
    }

    override fun setToggled(toggled: Boolean) {
        searchButton.setBackgroundResource(if (toggled) R.drawable.floating_bg_dark else R.drawable.ic_home_fab_base_light_48)
        searchButton.setColorFilter(ContextCompat.getColor(context, if (toggled) R.color.navigation_button_color_night_mode else R.color.new_toolbar_color))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        searchButton.setOnClickListener(listener)
    }
}
