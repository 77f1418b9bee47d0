/*
 * Reads the selected navigation marker id from the settings preferences, falling back to the
 * repository's default marker id when the key is unset.
 */
package com.weldazo.maps.extentions

import android.content.Context
import android.content.SharedPreferences
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.ui.setting.SettingsRepository

object SettingsExtensionsKt {
    @JvmStatic
    fun getNavigationMarkerSelected(mContext: Context): Int {
        val preferences: SharedPreferences = AppPreferences.getInstance().getSettingsPreferences(mContext)
        val markerSelected = try {
            preferences.getInt(
                "key_navigation_marker_selected",
                SettingsRepository.getDefaultMarkerId(mContext)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read failure, such as a value of another type stored under the key, yields 0.
            0
        }
        return markerSelected
    }
}
