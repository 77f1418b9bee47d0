package com.weldazo.auto

import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.nio.charset.StandardCharsets
import timber.log.Timber

object LocationUtils {

    /**
     * Returns null instead of throwing when the input is not valid Base64. The bytes are read back
     * as UTF-8 to match encodeBase64.
     */
    fun decodeBase64(text: String?): String? {
        try {
            return String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return null
    }

    fun encodeBase64(text: String): String? {
        try {
            // DEFAULT inserts line breaks into long output, and decodeBase64 also uses DEFAULT,
            // which accepts them.
            return Base64.encodeToString(text.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return null
    }

    @Suppress("DEPRECATION")
    fun isLocationEnabled2(context: Context): Boolean {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // This is new method provided in API 28
            val lm = context.getSystemService("location") as android.location.LocationManager
            return lm.isLocationEnabled
        } else {
            // This is Deprecated in API 28
            val appPlaces = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            )
            // A device with no stored mode reads as LOCATION_MODE_OFF and is treated as disabled.
            return (appPlaces != Settings.Secure.LOCATION_MODE_OFF)
        }
    }

    fun isValidCoordinate(lat: Double, lng: Double): Boolean {
        // All bounds are strict, so zero, negative and boundary values return false, e.g. (0.0,
        // 77.2) or (28.6, 180.0).
        return lat > 0 && lat < 90 && lng > 0 && lng < 180
    }
}
