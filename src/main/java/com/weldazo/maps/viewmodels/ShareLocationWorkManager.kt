/*
 * Schedule it with oneTimeRequest and a delay. When the delay has passed, the work turns off the
 * live-sharing preference and then sets up the beacon based on whether personal timeline tracking
 * is on. Every request carries workName as its tag, so WorkManager can find or cancel pending
 * requests by that tag.
 */
package com.weldazo.maps.viewmodels

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.helper.BeaconHelper
import java.util.concurrent.TimeUnit

/**
 * Worker used to turn off the live location sharing
 */
class ShareLocationWorkManager(private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        /**
         * Because this is a mutable field, changing it only affects requests built after the
         * change.
         */
        @JvmField
        var workName = "key_share_location_work"

        @JvmStatic
        fun oneTimeRequest(delay: Long, timeUnit: TimeUnit): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(ShareLocationWorkManager::class.java)
                .addTag(workName)
                .setInitialDelay(delay, timeUnit)
                .build()
        }
    }

    override fun doWork(): Result {
        // The timeline setting is read first so the beacon can stay on for timeline tracking even
        // after live sharing is turned off.
        val isTrackingOn = AppPreferences.getInstance().isPersonalTimeLine()
        AppPreferences.getInstance().setMyLiveLocationSharingEnabled(false)
        if (isTrackingOn) {
            BeaconHelper.getInstance().startBeaconIfNeeded(context)
        } else {
            BeaconHelper.getInstance().configureBeacon(context, false)
        }
        // Always returns success, so WorkManager never retries this work.
        return Result.success()
    }
}
