/*
 * Provides a layout inflater for a view group and converts dp to whole pixels.
 */
package com.galvivio.app.base.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

val ViewGroup?.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this?.context)

fun Context.dpToPx(value: Float): Int {
    // toInt truncates: 1.3dp at density 2.0 gives 2.6, so 2px.
    return (value * (resources?.displayMetrics?.density ?: 0f)).toInt()
}
