package com.weldazo.maps.ui.sharelocation

import android.content.Context
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2

class ShareLocationTextFormatterHolder {

    /**
     * Expiry, battery, and GPS timestamp formatting for shared location entries.
     */
    companion object ShareLocationFormatter {

        /**
         * Returns "" for a null or non-positive value; a positive number of seconds is formatted
         * by MapUtils2.
         */
        @JvmStatic
        fun formatExpiry(expiresAfter: Long?): String {
            if (expiresAfter == null) return ""
            var longValue: Long = 0
            try {
                longValue = expiresAfter.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            return if (longValue > 0) {
                MapUtils2.shareLocationGetTimeFromSec(longValue)
            } else ""
        }

        /**
         * Battery row string for a tracked entry, the unknown text when no battery
         * level is reported, or "" when no device is attached.
         */
        @JvmStatic
        fun batteryText(context: Context, model: SharedLocationUserList?): String {
            var lastKnown = ""
            // Stays "" when the model is null or devicesList does not hold a DeviceInfo.
            if (model?.devicesList != null && model.devicesList is DeviceInfo) {
                // Missing deviceDetails reads as unknown.
                // A level of 0 or below reads as unknown; 57 becomes "57%".
                lastKnown = if ((model.devicesList as DeviceInfo).deviceDetails?.let { it.internalBatteryLevel > 0 } == true)
                    (model.devicesList as DeviceInfo).deviceDetails!!.internalBatteryLevel.toString() + "%"
                else context.getString(R.string.txt_unknown)
            }
            return lastKnown
        }

        /**
         * Text for a tracked entry's last GPS fix time, or a
         * "waiting for location..." placeholder when no fix has been received yet.
         */
        @JvmStatic
        fun gpsTimeText(model: SharedLocationUserList?): String {
            var lastSeen = "waiting for location..."
            if (model?.devicesList != null && model.devicesList is DeviceInfo) {
                try {
                    // Missing details or gpsTime fall back to 0, which keeps the placeholder text.
                    val gpsTime = (model.devicesList as DeviceInfo).deviceDetails
                        ?.gpsTime
                        ?: 0L
                    if (gpsTime > 0) {
                        lastSeen = MapUtils2.formatRelativeTime(gpsTime)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            return lastSeen
        }
    }
}
