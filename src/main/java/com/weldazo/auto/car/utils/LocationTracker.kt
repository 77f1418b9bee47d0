/*
 * Keeps the device's latest location from the fused provider and forwards fixes and availability
 * changes to one optional listener. The app calls initialize once and then getInstance. The start
 * method marks the tracker started and seeds lastLocation from the cached fix, and the update
 * methods act only after that. Updates arrive on the main looper through the private callback,
 * which writes lastLocation before it notifies the listener.
 */
package com.weldazo.auto.car.utils

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.evtetro.sdk.navigation.iface.LocationUpdateListener
import com.evtetro.sdk.navigation.util.SatelliteStatus

/**
 * This class would start location updates as well as listen the updates.
 * Other classes can access current location
 */
class LocationTracker(private val application: Application) :
    LocationCallback() {
    private var started = false
    /**
     * Written by the one-shot cached lookup in start and by each update, and may stay null until a
     * fix exists.
     */
    var lastLocation: Location? = null
        private set
    private var listener: LocationUpdateListener? = null

    private var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
        application.applicationContext
    )

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // Availability maps to a SatelliteStatus whose hasFix mirrors isLocationAvailable.
            listener?.onLocationStatus(SatelliteStatus().apply { hasFix = locationAvailability.isLocationAvailable })
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val locations = locationResult.let {
                locationResult.lastLocation
            }

            // Stored before the listener call, so the listener reads the same fix through
            // lastLocation.
            lastLocation = locations
            listener?.onLocationChanged(locations)
        }
    }

    private fun hasLocationPermission(): Boolean {
        return LocationPermissions.hasPermission(application)
    }

    /**
     * To start tracking location
     */
    fun start() {
        started = true

        // Without permission, started is still set, but lastLocation is not seeded here and update
        // requests are skipped until permission is held.
        if (hasLocationPermission()) {
            locationClient.lastLocation.addOnSuccessListener { location: Location? ->
                lastLocation = location
            }
        }
    }


    companion object {
        private lateinit var instance: LocationTracker

        @Synchronized
        fun initialize(application: Application) {
            // Repeat calls keep the first instance, and getInstance before any call throws because
            // instance is lateinit.
            if (!::instance.isInitialized) {
                instance = LocationTracker(application)
            }
        }

        fun getInstance() = instance
    }

    fun isStarted() = started

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Needs start first and the permission at call time. It asks for high-accuracy fixes about
        // every 5000 ms and no closer than 1000 ms apart.
        if (isStarted() && hasLocationPermission()) {
            locationClient.requestLocationUpdates(
                LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    fastestInterval = 1000
                    interval = 5000
                }, locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdates() {
        // This class never clears started, so the removal runs on any call made after start.
        if (isStarted())
            locationClient.removeLocationUpdates(
                locationCallback
            )
    }

    /**
     * The foreground tracker's calls: stop removes the updates, refresh requests them again.
     */
    fun stop() = stopLocationUpdates()

    fun refresh() = startLocationUpdates()

    /** Receives each fix and each change of availability; null stops that. */
    fun setListener(listener: LocationUpdateListener?) {
        this.listener = listener
    }

}
