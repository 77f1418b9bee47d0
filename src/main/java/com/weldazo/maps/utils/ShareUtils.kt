/*
 * Builds share text and deeplinks for eLoc locations, alarms, vehicles, places, profiles and
 * reviews, then sends each one to the system chooser as a plain-text ACTION_SEND intent with the
 * app name as subject. Each deeplink starts from getDeeplinkBaseUrl() and adds path segments.
 * Alarm and vehicle details are first packed into one string and base64-encoded by MapUtils2 so
 * they fit in a single segment. shareLink forwards to shareByType, and shareReview forwards to
 * shareReviewLink. The share text and link are built before the context check.
 */
package com.weldazo.maps.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.galvivio.app.module.http.getDeeplinkBaseUrl
import com.galvivio.app.module.http.model.place.Review
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.R
import com.weldazo.maps.model.ElocShareModel

/**
 * Builds plain-text ACTION_SEND intents. Each share method does nothing when context is null.
 */
class ShareUtils {
    companion object {
        /**
         * Read once, as a string, when the companion is first initialized. The share methods below
         * call getDeeplinkBaseUrl() directly instead of reading this field.
         */
        @JvmField
        val deeplinkBaseUrl = getDeeplinkBaseUrl().toString()
    }

    fun shareElocLocation(context: Context?, model: ElocShareModel?) {
        // A null model shows an error toast instead of sharing. No toast is shown when there
        // is no context to show it with.
        if (model == null) {
            if (context != null) Toast.makeText(
                context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG
            ).show()
            return
        }
        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            // The shared text is whatever the model's shareString holds. No deeplink is added
            // here.
            intent.putExtra(Intent.EXTRA_TEXT, model.shareString.toString())
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun shareAlarm(context: Context?, deviceId: Int, clientId: Int,alarmGeoCoordinates:LatLng, timestamp:Long, alarmAddress:String, performer:String?, alarm_id:Long,alarmName:String,) {
        // Values are joined as raw text, for example
        // "loc=12.9,77.5&timestamp=1700000000&address=Main Rd&geofence=...". A null performer is
        // written as the word "null".
        var payload = "loc="+alarmGeoCoordinates.latitude+","+alarmGeoCoordinates.longitude+"&timestamp="+timestamp+"&address="+alarmAddress+"&geofence="+performer
        var encoded = MapUtils2.base64Encode(payload)
        // The segment order is devices/alarm/{alarm_id}/{deviceId}/{clientId}/{encoded}.
        // Uri.Builder.appendPath percent-encodes each segment.
        var shareDeeplink =
            getDeeplinkBaseUrl().buildUpon().appendPath("devices").appendPath("alarm").appendPath(alarm_id.toString()).appendPath(deviceId.toString()).appendPath(clientId.toString()).appendPath(encoded).build()

        // timestamp is treated as epoch seconds. The pattern puts two spaces between the date and
        // the 12-hour time with AM/PM.
        var formattedAlarmTime = MapUtils2.formatEpochSeconds(timestamp.toLong(), "dd/MM/yyyy  h:mm a")

        // For example, "Speed alarm generated at Main Rd  Time:<formatted>. Check it out on
        // Evtetro", followed by the deeplink on its own line.
        var shareText = StringBuilder(alarmName).append(" alarm generated at ").append(alarmAddress).append("  Time:").append(formattedAlarmTime).append(". Check it out on Evtetro").toString()
        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, shareText+ "\n"+shareDeeplink)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun shareLink(context: Context?, type: String, url: String) {
        shareByType(context, type, url)
    }


    /**
     * type chooses the opening sentence. Any type other than "reports", "enquiry" or "review"
     * leaves shareText null, so only the url is shared.
     */
    fun shareByType(context: Context?, type: String, url: String, pinId: Int = 0, parentId: String? = null, parentType: String? = null) {
        var shareText: String? = null
        when (type) {
            "reports" -> {
                shareText = "I would like you to check this post on Evtetro:\n"
            }

            "enquiry" -> {
                shareText = "I would like you to check this question on Evtetro:\n"
            }

            "review" -> {
                shareText = "I would like you to check this review on Evtetro:\n"
            }
        }
        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, (shareText ?: "") + url)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun shareVehicle(context: Context?, lastUpdated: Long, deviceType: String, vehicleType: String, vehicleColor: String, vehicleGeoCoordinates: LatLng, speed2: Float, vehicleAddress: String, vehicleName: String) {
        // The fields are comma-separated in a fixed order: lat, lng, lastUpdated, deviceType,
        // vehicleType, vehicleColor, speed2, address, then ", " and the name. Anything that
        // decodes this payload has to use the same order.
        val payload = "${vehicleGeoCoordinates.latitude},${vehicleGeoCoordinates.longitude},${lastUpdated},${deviceType},${vehicleType},${vehicleColor},${speed2},${vehicleAddress}, $vehicleName"
        val encoded = MapUtils2.base64Encode(payload)

        // Gives devices/vehicle/{encoded}. Unlike the alarm link, it has no ids in the path.
        val shareDeeplink = getDeeplinkBaseUrl().buildUpon()
            .appendPath("devices")
            .appendPath("vehicle")
            .appendPath(encoded)
            .build()

        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm sharing my device's location using Evtetro!\n" + shareDeeplink)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }


    fun sharePlace(context: Context?, latLng: String) {
        // latLng is added as a single "pom" segment. appendPath percent-encodes it, so a comma in
        // "12.9,77.5" becomes %2C in the link.
        val shareDeeplink = getDeeplinkBaseUrl().buildUpon()
            .appendPath("pom").appendPath(latLng).build().toString()

        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, "I want you to check out a place on Evtetro!\n" + shareDeeplink)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun shareProfile(context: Context?, isMine: Boolean, userName: String) {
        var shareDeeplink = getDeeplinkBaseUrl().buildUpon().appendPath("profile")
            .appendPath(userName).build().toString()
        // isMine only chooses the opening sentence. The profile link is the same either way.
        val text = if (isMine) "Hi! Check out my profile on Evtetro and join the fun.\n"
        else "Hi! I found a cool profile on Evtetro.\n"
        context?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, text + shareDeeplink)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }

    fun shareReview(context: Context?, review: Review) {
        // The review's placeId is passed as the pin id for the link.
        shareReviewLink(context, review.reviewId, review.placeId)
    }

    fun shareReviewLink(context: Context?, reviewId: String?, pinId: String?) {
        // Gives review/{pinId}/{segment}, where the segment is the last path segment MapUtils2
        // takes from reviewId. If reviewId is a path, only its final part goes into the link.
        val shareDeeplink =
            getDeeplinkBaseUrl().buildUpon().appendPath("review").appendPath(pinId).appendPath(
                    MapUtils2.lastPathSegment(reviewId)
                ).build().toString()
        context?.let {
            val shareText = "I would like you to check this review on Evtetro:\n"
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, it.getString(R.string.map_app_name))
            intent.putExtra(Intent.EXTRA_TEXT, shareText + shareDeeplink)
            it.startActivity(Intent.createChooser(intent, "Share"))
        }
    }
}
