package com.weldazo.auto.car.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Location permission checks of the car app: fine or coarse location is enough.
 */
object LocationPermissions {

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        return hasPermission(context)
    }

    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }
}
