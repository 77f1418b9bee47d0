package com.weldazo.maps.ui.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldazo.maps.R

/**
 * Button of the search along the route: hidden until a search starts, then a spinner while it
 * runs, "show results" when it succeeds and "retry" when it fails.
 */
class NavigationSearchLoadingButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class Status {
        IDLE,
        SEARCHING,
        SUCCESS,
        FAILED
    }

    private var status = Status.IDLE
    private val textView = TextView(context)
    private val progressBar = ProgressBar(context)

    init {
        textView.gravity = Gravity.CENTER
        textView.textSize = 10f
        textView.setPadding(resources.getDimensionPixelSize(R.dimen.navigation_search_loading_padding), 0, resources.getDimensionPixelSize(R.dimen.navigation_search_loading_padding), 0)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
        reset()
    }

    fun currentStatus(): Status = status

    fun updateStatus(status: Status) {
        this.status = status
        visibility = if (status == Status.IDLE) View.GONE else View.VISIBLE
        progressBar.visibility = if (status == Status.SEARCHING) View.VISIBLE else View.GONE
        textView.visibility = if (status == Status.SEARCHING) View.GONE else View.VISIBLE
        textView.text = when (status) {
            Status.SUCCESS -> context.getString(R.string.navigation_search_show_results)
            Status.FAILED -> context.getString(R.string.navigation_search_retry)
            else -> ""
        }
    }

    fun showLoading() {
        updateStatus(Status.SEARCHING)
    }

    fun reset() {
        updateStatus(Status.IDLE)
    }

    fun setNightMode(isNight: Boolean) {
        setBackgroundResource(if (isNight) R.drawable.floating_bg_dark else R.drawable.ic_home_fab_base_light_48)
        textView.setTextColor(ContextCompat.getColor(context, if (isNight) R.color.white else R.color.black))
    }
}
