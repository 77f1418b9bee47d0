/*
 * Groups static text, view and date helpers. The two date formats are created once and shared by
 * every formatTimestamp call.
 */
package com.weldazo.maps.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object CommonUtils {
    private val weekdayFormat: DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    private val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * formatDouble and formatInt return Kotlin's default toString form, e.g. 2.0 becomes "2.0".
     */
    @JvmStatic
    fun formatDouble(value: Double): String {
        return value.toString()
    }

    @JvmStatic
    fun formatInt(value: Int): String {
        return value.toString()
    }

    /**
     * Helper func to convert dips to pixel based size
     *
     * @param ctx context to fetch the pixel density
     * @param dpi dips value
     * @return returns pixel equivalent of dips
     */
    @JvmStatic
    fun dpToPx(ctx: Context, dpi: Int): Int {
        return MapUtils2.dpToPx(ctx, dpi)
    }

    /**
     * Returns true for null, for empty text, or for text made only of characters at or below a
     * space, found by moving l and r inward as trim does. For example, " a " stops with l=1 and
     * r=1, so the slice is "a" and the result is false.
     */
    @JvmStatic
    fun isBlank(str: String?): Boolean {
        var strLen = 0
        return if (str == null || str.length.also { strLen = it } == 0) {
            true
        } else {
            var l = 0
            var r = strLen - 1
            var searching = true

            while (l <= r) {
                val end = if (!searching) r else l
                val match = str[end] <= ' '
                if (searching) {
                    if (!match)
                        searching = false
                    else
                        l += 1
                } else if (match) {
                    r -= 1
                } else {
                    break
                }
            }

            str.subSequence(l, r + 1).toString().isEmpty()
        }
    }

    @JvmStatic
    fun setBackgroundTint(view: TextView, colorResId: Int) {
        val background = view.background
        // With no background, or with resource 0, the id is set directly as the background, and 0
        // clears it. Otherwise the existing drawable is recolored with SRC_IN.
        if (background == null || colorResId == 0) {
            view.setBackgroundResource(colorResId)
        } else {
            background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(view.context, colorResId),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun formatTimestamp(timestamp: String): String? {
        // Expects dd/MM/yyyy text and returns the full weekday name in the default locale; text it
        // cannot parse throws ParseException.
        val date = dateFormat.parse(timestamp)
        return date?.let { weekdayFormat.format(it) }
    }
}
