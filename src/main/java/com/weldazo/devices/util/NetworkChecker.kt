/*
 * Reports true only when an active network exists and says it is connected.
 */
package com.weldazo.devices.util

import android.app.Application

class NetworkChecker(private val app: Application) {
    fun isConnected(): Boolean {
        val activeNetwork = com.galvivio.app.base.utils.NetworkUtils.getActiveNetworkInfo(app)
        return activeNetwork?.isConnected == true
    }


}
