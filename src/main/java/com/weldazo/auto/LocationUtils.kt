/*
 * Stateless helpers for three jobs: converting UTF-8 text to and from Base64, checking whether
 * device location is switched on, and checking that a coordinate pair is in range. The Base64 pair
 * logs any exception and returns null instead of throwing. UserSessionStore uses that pair to wrap
 * the profile JSON it stores.
 */
package com.weldazo.auto

import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.nio.charset.StandardCharsets
import timber.log.Timber

object LocationUtils {

    /**
     * The input is decoded with Base64.DEFAULT and the bytes are read as UTF-8; malformed input is
     * caught, logged, and gives null.
     */
    fun decodeBase64(text: String?): String? {
        try {
            return String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return null
    }

    /**
     * With DEFAULT the output is wrapped with line breaks, which decodeBase64 accepts because it
     * uses the same flag.
     */
    fun encodeBase64(text: String): String? {
        try {
            return Base64.encodeToString(text.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        return null
    }

    @Suppress("DEPRECATION")
    fun isLocationEnabled2(context: Context): Boolean {
        // On API 28 and later the answer comes from LocationManager; older devices read the
        // LOCATION_MODE secure setting, defaulting to off when it is absent, so any other mode
        // counts as enabled.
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
            return (appPlaces != Settings.Secure.LOCATION_MODE_OFF)
        }
    }

    /**
     * For example, (90.0, 180.0) passes, while (91.0, 0.0) and (0.0, 0.0) fail.
     */
    fun isValidCoordinate(lat: Double, lng: Double): Boolean {
        // Bounds are inclusive; only (0.0, 0.0), the unset value, returns false.
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && (lat != 0.0 || lng != 0.0)
    }
}
