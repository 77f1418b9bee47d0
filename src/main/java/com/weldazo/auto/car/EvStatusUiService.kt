/*
 * Polls a repository for electric-vehicle status on a background loop and republishes the results
 * as LiveData; it also builds car-aware notifications from that status. start launches the loop
 * after cancelling any running one, and stop and onCleared cancel it. Each pass posts the status
 * and then, if a last location is known, requests an iso-polygon around it sized by the remaining
 * range and posts that text. The companion functions are static helpers; the channel must be
 * created on API 26+ before a notification built for it can be shown.
 */
package com.weldazo.auto.car

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldazo.auto.R
import com.weldazo.auto.Result
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.EvStatusRepository
import com.weldazo.auto.vo.EvStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EvStatusUiService internal constructor() : BaseViewModel() {

    companion object {
        /**
         * Creating a channel with an id that already exists does not duplicate it, so repeated
         * calls leave one channel.
         */
        fun createNotificationChannel(context: Context) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "EvStatusChannelId",
                        "Car App Service",
                        NotificationManager.IMPORTANCE_HIGH,
                    ),
                )
            }
        }

        /**
         * Title, text and icon are set both on the phone notification and through CarAppExtender,
         * so the car screen shows the same charge and range; sound is cleared and priority set to
         * maximum.
         */
        fun buildNotification(context: Context, data: EvStatus): Notification {
            return NotificationCompat.Builder(context, "EvStatusChannelId")
                .setContentTitle(getChargeMessage(data))
                .setContentText(getBatteryMessage(data))
                .setSmallIcon(getBatteryIcon(data))
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .extend(
                    CarAppExtender.Builder()
                        .setContentTitle(getChargeMessage(data))
                        .setContentText(getBatteryMessage(data))
                        .setImportance(NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setSmallIcon(getBatteryIcon(data))
                        .build(),
                )
                .build()
        }

        @DrawableRes
        private fun getBatteryIcon(data: EvStatus): Int {
            // The ranges share their end values and when picks the first match: 90 maps to the 100
            // icon, 80 to the 90 icon, and 15 to the 10 icon. Both 30..50 and 16..30 use the 30
            // icon. Any value outside 0..100 falls to the 100 icon.
            return when (data.stateOfCharge) {
                in 90..100 -> R.drawable.ic_battery_100
                in 80..90 -> R.drawable.ic_battery_90
                in 70..80 -> R.drawable.ic_battery_80
                in 60..70 -> R.drawable.ic_battery_60
                in 50..60 -> R.drawable.ic_battery_50
                in 30..50 -> R.drawable.ic_battery_30
                in 16..30 -> R.drawable.ic_battery_30
                in 0..15 -> R.drawable.ic_battery_10
                else -> R.drawable.ic_battery_100
            }
        }

        private fun getBatteryMessage(data: EvStatus): String {
            // For example, a charge of 14 gives the discharged warning, while 15 gives the range
            // text.
            return if (data.stateOfCharge < 15) {
                "Battery Discharged! Needs Charging."
            } else {
                "Range is ${data.distanceToEmpty} km(s)"
            }
        }

        private fun getChargeMessage(data: EvStatus): String {
            return "Current Charge is ${data.stateOfCharge}%"
        }
    }

    /**
     * The repository is taken from the AppComponent singleton when the instance is constructed.
     */
    private val repository: EvStatusRepository =
        AppComponent.getInstance().evStatusRepository

    /**
     * Only the coroutine writes this field, using postValue; observers see it through the
     * read-only evStatusLiveData.
     */
    private val evStatusData = MutableLiveData<EvStatus>()
    val evStatusLiveData: LiveData<EvStatus>
        get() = evStatusData

    private val statusTextData = MutableLiveData<String>()
    val statusTextLiveData: LiveData<String>
        get() = statusTextData

    /**
     * Holds the running polling job, or null once stop has run.
     */
    private var job: Job? = null

    fun start(interval: Long) {
        // Cancelling an active job first means at most one loop started through start runs per
        // instance.
        if (job?.isActive == true) stop()

        job = startJob(interval)
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    override fun onCleared() {
        stop()
        super.onCleared()
    }

    private fun startJob(interval: Long): Job {
        // This scope is not tied to the view model, so stop() or clearing the view model ends the loop.
        return CoroutineScope(Dispatchers.IO).launch {
            // interval is only passed to the repository; the pause between passes is the fixed
            // 600000 ms, ten minutes.
            var result = repository.getEvStatusResult(interval)
            while (true) {
                // A failed result posts nothing, and the loop tries again after the delay.
                if (result is Result.Success) {
                    evStatusData.postValue(result.body)

                    // With no known location the polygon request is skipped, but the status is
                    // still posted.
                    val location = LocationTracker.getInstance().lastLocation
                    if (location != null) {
                        val coordinatesString = "${location.latitude},${location.longitude}"
                        val costing = "auto"
                        val rangeType = "distance"
                        // The remaining range leads the contours value; for example, a
                        // distanceToEmpty of 120 gives "120,5CCEFF".
                        val contours = "${result.body.distanceToEmpty},5CCEFF"

                        val rangeResult = repository.getEvIsoPolygon(
                            coordinatesString,
                            costing,
                            rangeType,
                            contours,
                            true,
                        )

                        // A failed polygon request keeps the previous status text.
                        if (rangeResult is Result.Success) {
                            statusTextData.postValue(rangeResult.body)
                        }
                    }
                }

                // delay is a suspension point, so cancelling the job ends the loop here during the
                // wait.
                delay(600000)

                result = repository.getEvStatusResult(interval)
            }
        }
    }
}
