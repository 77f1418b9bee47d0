/*
 * Compound floating button that inflates a layout holding an ImageButton and a text label, wires
 * them up once inflation finishes, and recolours the button for connected, dark or light states.
 * Click listeners set on the outer view are forwarded to the inner ImageButton and also kept in a
 * field, so they can be cleared when the view leaves the window and put back when it is attached
 * again.
 */
package com.weldazo.maps.ui.navigation.navisor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldazo.maps.R

class NavigationNaVisorButton : ConstraintLayout {

    /**
     * Assigned in initNaVisorButton, which onFinishInflate calls, so any method that touches it
     * needs inflation to have finished first.
     */
    private lateinit var naVisorButton: ImageButton

    /**
     * Last listener passed to setOnClickListener; onAttachedToWindow reinstalls it after
     * onDetachedFromWindow cleared it from the inner button.
     */
    private var clickListener: OnClickListener? = null

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(context, attributeSet) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.navigation_report_issues_button_layout, this)
    }

    private fun initNaVisorButton() {
        naVisorButton = findViewById(R.id.reportFab)!!
        naVisorButton.contentDescription = context.getString(R.string.navigation_navisor)
        // The label shows the same text as the button's content description.
        findViewById<android.widget.TextView>(R.id.reportFabText)!!.text = naVisorButton.contentDescription
        naVisorButton.setImageResource(R.drawable.ic_navisor_circle_logo)
        // This starting look is the same as the light, not-connected state of setButtonState.
        naVisorButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clickListener?.let { naVisorButton.setOnClickListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        naVisorButton.setOnClickListener(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initNaVisorButton()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        // Clicks are handled by the inner button, not by this container.
        naVisorButton.setOnClickListener(l)
    }

    /**
     * Connected wins over dark mode: (isDarkMode=true, isConnected=true) gives the green
     * background with the black logo. Only when not connected does isDarkMode choose between the
     * dark and light backgrounds, and both of those use the circle logo.
     */
    fun setButtonState(isDarkMode:Boolean,isConnected:Boolean ){
        if (isConnected){
            naVisorButton.setBackgroundResource(R.drawable.floating_bg_green)
            naVisorButton.setImageResource(R.drawable.ic_navisor_logo_black)
        }else if (isDarkMode){
            naVisorButton.setBackgroundResource(R.drawable.floating_bg_dark)
            naVisorButton.setImageResource(R.drawable.ic_navisor_circle_logo)
        }else{
            naVisorButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
            naVisorButton.setImageResource(R.drawable.ic_navisor_circle_logo)
        }
    }
}
