/*
 * Process-wide holder that parses app_config.json from the assets into AppProperties once and then
 * keeps it. Callers get the single instance from getSharedInstance and call setContext before the
 * first getAppProperties. The first getAppProperties call reads the file through the stored
 * context, and later calls return the cached object without reading it again.
 */
package com.weldazo.maps

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.weldazo.maps.model.AppProperties
import com.weldazo.maps.utils.MapUtils2
import kotlin.jvm.Volatile

class AppConfigHolder private constructor() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AppConfigHolder? = null

        @JvmStatic
        fun getSharedInstance(): AppConfigHolder {
            // The first call creates the instance, and every later call returns that same object.
            if (instance == null) {
                instance = AppConfigHolder()
            }
            return instance!!
        }
    }


    private var appProperties: AppProperties? = null
    /**
     * setContext must run before the first getAppProperties call; the application clears it on
     * terminate.
     */
    private var context: Context? = null
    fun getAppProperties():AppProperties {

        appProperties?.let {
            //already loaded
            return it
        }

        val configString = MapUtils2.readAssetText(context, "app_config.json")

        val gson = Gson()
        val appProperties: AppProperties = gson.fromJson(configString, AppProperties::class.java)

       // Caching the parsed result is what lets later calls return early above.
       this.appProperties=appProperties

        return this.appProperties!!
    }

    fun setContext(ctx: Context?) {
        this.context = ctx
    }
}
