/*
 * Formats place details into views: distance as text with a leading icon, duration as a compact
 * span of seconds, minutes, hours or days, and rating on a RatingBar. Each method works on its own
 * view, and @JvmStatic lets Java callers reach them without the object instance.
 */
package com.weldazo.maps.helper

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2

object PoiInfoBinder {

    @JvmStatic
    fun bindDistance(view: TextView, distance: Long) {
        // Only a positive distance shows the view with its text and icon; otherwise only the icon
        // is removed, and text and visibility are left as they were.
        if (distance > 0) {
            view.visibility = View.VISIBLE
            view.text = MapUtils2.formatDistance(view.context, distance)
            view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context, R.drawable.ic_poi_distance_grey_24_px), null, null, null)
        } else view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    @JvmStatic
    fun bindDuration(viewBinding: TextView, duration: Long?) {
        // A null duration leaves the view unchanged.
        if (duration != null) {
            if (duration > 0) {
                if (duration == 0L) {
                    viewBinding.visibility = View.INVISIBLE
                    viewBinding.text = ""
                } else if (duration < 60) {
                    viewBinding.visibility = View.VISIBLE
                    viewBinding.text = "${duration.toInt()} sec"
                } else if (duration < 3600) {
                    viewBinding.visibility = View.VISIBLE
                    viewBinding.text = "${duration.div(60).toInt()} min"
                } else if (duration < 24 * 3600) {
                    viewBinding.visibility = View.VISIBLE
                    val hour = duration.div(3600L).toInt()
                    val min = duration.rem(3600L).div(60).toInt()
                    if (min > 0)
                        viewBinding.text = "$hour hr $min min"
                    else
                        viewBinding.text = "$hour hr"
                } else {
                    viewBinding.visibility = View.VISIBLE
                    // A day or more shows days and leftover hours and drops minutes: 90000 gives
                    // "1 day 1 hr".
                    val day = duration.div(3600L * 24).toInt()
                    val hour = duration.rem(3600 * 24).toInt().div(3600)
                    if (hour > 0)
                        viewBinding.text = "$day day $hour hr"
                    else
                        viewBinding.text = "$day day"
                }
            } else {
                // Zero or negative durations clear the text and drawables but keep the current
                // visibility.
                viewBinding.text = ""
                viewBinding.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    @JvmStatic
    fun bindRating(view: RatingBar, rating: Float) {
        // Zero or negative ratings hide the bar so it takes no layout space.
        if (rating > 0f) {
            view.visibility = View.VISIBLE
            view.rating = rating
        } else {
            view.visibility = View.GONE
        }
    }
}
