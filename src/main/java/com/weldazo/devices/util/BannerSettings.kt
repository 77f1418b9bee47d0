/*
 * Stores a counter, a version number and boolean flags by key in one private SharedPreferences
 * file. init must run first: the counter and version methods use prefs!! and throw before it,
 * while the boolean helpers just skip writes or return null.
 */
package com.weldazo.devices.util

import android.content.Context
import android.content.SharedPreferences

object BannerSettings {
    private var prefs: SharedPreferences? = null
    private val KEY_COUNTER = "nCounter"
    private val KEY_VERSION = "version"

    fun init(context: Context) {
        // Only the first context is used.
        if (prefs == null) prefs =
            context.getSharedPreferences("com.weldazo.maps.info_banner_settings", Context.MODE_PRIVATE)
    }

    fun getCounter(): Int {
        return prefs!!.getInt(KEY_COUNTER, 0)
    }

    fun getVersion(): Int {
        return prefs!!.getInt(KEY_VERSION, 0)
    }

    fun isUpdateNeeded(currentVersionNumber: Int): Boolean {
        // True when the stored version is older, or the counter is still 0 or below; e.g. stored
        // 3, counter 2: current 3 gives false, 4 gives true.
        return currentVersionNumber > getVersion() || getCounter() + 1 <= 1
    }

    fun incrementCounter()
    {
        prefs!!.edit().putInt(KEY_COUNTER, getCounter() + 1).apply()
    }

    fun setVersion(version: Int)
    {
        prefs!!.edit().putInt(KEY_VERSION, version).apply()
    }

    @JvmStatic
    fun writeFlag(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun readBoolean(key: String): Boolean? {
        return prefs?.getBoolean(key, false)
    }
    @JvmStatic
    fun readBooleanDefaultTrue(key: String): Boolean? {
        return prefs?.getBoolean(key, true)
    }

    @JvmStatic
    fun writeBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }
}
