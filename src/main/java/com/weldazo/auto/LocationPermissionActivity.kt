/*
 * Guides the user to a state where location can be used, then reports it. onCreate checks the
 * runtime permission and requests it if missing. When location services are off, a Play Services
 * settings check runs, and its resolution dialog returns through onActivityResult with request
 * code 101. Each successful path sends the GPS-enabled broadcast, and every path except a settings
 * check that passes at once also finishes the activity and clears notification 23.
 */
package com.weldazo.auto

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.evtetro.sdk.maps.location.permissions.PermissionUtils
import com.weldazo.auto.car.router.BroadcastRouter
import com.weldazo.auto.permissions.PermissionRequester
import com.weldazo.auto.permissions.Permission

class LocationPermissionActivity : AppCompatActivity() {
    private val permissionRequester: PermissionRequester<LocationPermissionActivity> =
        PermissionRequester.from(this)

    private fun cancelNotification() {
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes notification ID 23 so that prompt goes away once location is ready.
        notificationManager.cancel(23)
    }

    private fun checkLocationPermission() {
        if (PermissionUtils.isLocationPermissionGranted(this)) {
            // The permission is granted but location services are off, so the settings flow starts
            // instead of reporting success.
            if (!LocationUtils.isLocationEnabled2(this)) {
                requestLocationSettings()
            } else {
                BroadcastRouter.sendGpsEnabledBroadcast(this)
                finish()
                cancelNotification()
            }
        } else {
            permissionRequester
                .addPermissions(Permission.LocationPermission)
                .setRationale("We need permission to use the location")
                .request { granted: Boolean ->
                    if (granted) {
                        if (!LocationUtils.isLocationEnabled2(this)) {
                            requestLocationSettings()
                        } else {
                            BroadcastRouter.sendGpsEnabledBroadcast(this)
                            finish()
                            cancelNotification()
                        }
                    }
                }
        }
    }

    private fun requestLocationSettings() {
        // This request is used only to describe the needed settings for the check; no location
        // updates are requested here.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000
            fastestInterval = 2000
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(applicationContext)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task ->
            handleSettingsResult(this, task)
        }
    }

    private fun handleSettingsResult(activity: LocationPermissionActivity, task: Task<*>) {
        try {
            // getResult throws ApiException when the settings check fails. When it passes, only
            // the broadcast is sent, and the activity is neither finished nor the notification
            // cleared.
            task.getResult(ApiException::class.java)
            BroadcastRouter.sendGpsEnabledBroadcast(activity.applicationContext)

        } catch (exception: ApiException) {
            // Only RESOLUTION_REQUIRED is acted on; any other status code leaves the activity open
            // with no further action.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        val resolvableApiException = exception as ResolvableApiException
                        // The request code 101 must match the value checked in onActivityResult
                        // for the dialog's outcome to be handled.
                        resolvableApiException.startResolutionForResult(activity, 101)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the user declines the dialog, resultCode is not RESULT_OK and the activity stays
        // open.
        if (requestCode == 101 && resultCode == RESULT_OK) {

            BroadcastRouter.sendGpsEnabledBroadcast(applicationContext)
            finish()
            cancelNotification()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_permission)
        checkLocationPermission()
    }
}
