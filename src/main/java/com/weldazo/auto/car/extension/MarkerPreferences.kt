/*
 * Reads the selected navigation marker index from the app's settings preferences, returning 0 when
 * the key is missing or the read throws.
 */
package com.weldazo.auto.car.extension

import android.content.Context
import com.galvivio.app.module.http.utils.AppPreferences

object MarkerPreferences {
    @JvmStatic
    fun getSelectedMarker(mContext: Context): Int {
        val preferences = AppPreferences.getInstance().getSettingsPreferences(mContext)
        var selMarker = 0
        try {
            selMarker = preferences.getInt("key_navigation_marker_selected", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return selMarker
    }
}
