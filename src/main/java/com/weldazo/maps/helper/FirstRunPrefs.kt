/*
 * Counts how often each feature has been shown, in a private SharedPreferences file, so callers
 * can test for a first showing; init must run before any other call.
 */
package com.weldazo.maps.helper

import android.content.Context
import android.content.SharedPreferences

object FirstRunPrefs {

    private var prefs: SharedPreferences? = null

    // Number of times the given feature has been seen, stored under "<name>_COUNTER"
    private fun getCounter(name: FirstRunKey) : Int {
        return prefs!!.getInt("${name}_COUNTER", 0)
    }

    fun incrementCounter(name: FirstRunKey) {
        prefs!!.edit().putInt("${name}_COUNTER", getCounter(name) + 1).apply()
    }

    fun init(context: Context) {
        // Only the first call binds a context; later calls keep the existing preferences.
        if (prefs == null) prefs = context.getSharedPreferences("com.weldazo.maps.first_runs", Context.MODE_PRIVATE)
    }

    fun isFirstRun(name: FirstRunKey) : Boolean {
        return getCounter(name) < 1
    }

    enum class FirstRunKey {
        DIRECTIONS_ROUTE_SUMMARY
    }
}
