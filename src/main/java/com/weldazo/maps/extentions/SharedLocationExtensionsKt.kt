/*
 * Derives display data for a shared-location entry from its interaction type and from its
 * devicesList, which is only read when it is a DeviceInfo. A null type is handled differently by
 * each check: isOutgoing returns false, isOutgoingOrMutual returns true, and
 * getInteractionBadgeRes throws at the non-null assertion.
 */
package com.weldazo.maps.extentions

import android.text.TextUtils
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.R

object SharedLocationExtensionsKt {
    @JvmStatic
    fun isOutgoing(sharedLocationUserList: SharedLocationUserList): Boolean {
        return sharedLocationUserList.interactionType?.equals("outgoing") ?: false
    }

    @JvmStatic
    fun isOutgoingOrMutual(sharedLocationUserList: SharedLocationUserList) : Boolean {
        val interactionType = sharedLocationUserList.interactionType
        // Any other value, such as "incoming", returns false.
        return interactionType == null || interactionType == "outgoing" || interactionType == "mutual"
    }

    @JvmStatic
    fun getInteractionBadgeRes(sharedLocationUserList: SharedLocationUserList): Int {
        return when {
            // The comparisons are exact and case-sensitive; any type other than outgoing or
            // incoming, for example mutual, gets the blue badge.
            sharedLocationUserList.interactionType!!.equals("outgoing") -> R.drawable.ic_share_loc_badge_orange
            sharedLocationUserList.interactionType!!.equals("incoming") -> R.drawable.ic_share_loc_badge_green
            else -> R.drawable.ic_share_loc_badge_blue
        }
    }

    @JvmStatic
    fun hasInternalBattery(sharedLocationUserList: SharedLocationUserList): Boolean {
        // Missing device details and a battery level of 0 or below both count as no internal
        // battery.
        return if (sharedLocationUserList.devicesList is DeviceInfo) {
            val devices = sharedLocationUserList.devicesList as DeviceInfo
            (devices.deviceDetails?.internalBatteryLevel ?: 0) > 0
        } else {
            false
        }
    }

    @JvmStatic
    fun getBatteryLevelPercent(sharedLocationUserList: SharedLocationUserList): Int {
        return if (sharedLocationUserList.devicesList is DeviceInfo) {
            val devices = sharedLocationUserList.devicesList as DeviceInfo
            // Yields 0 when devicesList is not a DeviceInfo or has no details.
            devices.deviceDetails?.getBatteryDrawableByPercentage() ?: 0
        } else {
            0
        }
    }

    @JvmStatic
    fun getDeviceLocationText(sharedLocationUserList: SharedLocationUserList): String? {
        var placeText: String? = "NA"
        sharedLocationUserList.devicesList?.let { device ->
            if (device is DeviceInfo) {
                // A null or empty address falls back to "lat, lng", which reads "null, null" when
                // details are missing; an entry without a DeviceInfo keeps "NA".
                placeText = if (!TextUtils.isEmpty(device.deviceDetails?.address)) {
                    device.deviceDetails?.address
                } else {
                    "${device.deviceDetails?.latitude}, ${device.deviceDetails?.longitude}"
                }
            }
        }
        return placeText
    }
}
