/*
 * Sends broadcasts with no extras, each an empty Intent carrying only an action string, to
 * announce that GPS was enabled or that login succeeded.
 */
package com.weldazo.auto.car.router

import android.content.Context
import android.content.Intent

object BroadcastRouter {
    fun sendGpsEnabledBroadcast(context: Context): Unit {
        val intent: Intent = Intent()
        intent.action = "com.weldazo.auto.PERMISSIONS_GPS_ENABLED"
        context.sendBroadcast(intent)
    }

    fun sendLoginSuccessBroadcast(context: Context): Unit {
        val intent: Intent = Intent()
        intent.action = "com.weldazo.auto.ACTION_LOGIN_SUCCESS"
        context.sendBroadcast(intent)
    }
}
