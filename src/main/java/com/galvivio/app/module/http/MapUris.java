/*
 * Static factories for the Uris the app opens or requests; each method starts from a fixed base
 * address, and several extend it with Uri.Builder by adding coordinates, an environment-dependent
 * segment, a place code, avatar path segments or a release page name. No state is held, so each
 * call builds a new Uri.
 */
package com.galvivio.app.module.http;

import android.net.Uri;

import com.galvivio.app.base.extensions.InputValidator;
import com.galvivio.module.telemetry.Environment;
import com.evtetro.sdk.maps.geometry.LatLng;

public class MapUris {
    public static Uri getAdvancedMapsUri() {
        return Uri.parse("https://apis.mapsite.example/advancedmaps/v1/");
    }

    public static Uri getAnchorUri() {
        return Uri.parse("https://anchor.mapsite.example/api/");
    }

    public static Uri getMapsUri() {
        return Uri.parse("https://maps.mapsite.example/");
    }

    public static Uri getCoronaUri() {
        return Uri.parse("https://mapapp.example/corona");
    }

    public static Uri getSafetyUri(LatLng latLng) {
        final Uri.Builder builder = Uri.parse("https://mapapp.example/safety_handler").buildUpon();
        builder.appendQueryParameter("native", "move_android");
        // Coordinates are added only when InputValidator accepts them; otherwise the Uri carries
        // just native=move_android.
        if (InputValidator.isValidLatLng(latLng)) {
            builder.appendQueryParameter("lat", String.valueOf(latLng.getLatitude()));
            builder.appendQueryParameter("lng", String.valueOf(latLng.getLongitude()));
        }
        return builder.build();
    }

    public static Uri getHomeUri() {
        return Uri.parse("https://mapapp.example/");
    }

    public static Uri getNextUri() {
        final Uri.Builder builder = getMapsUri().buildUpon();
        // Outside the LIVE environment the maps base gains a next segment; in LIVE the plain maps
        // base is returned.
        if (!TelemetryConfig.environment.equals(Environment.LIVE))
            builder.appendEncodedPath("next");
        return builder.build();
    }

    public static Uri getRealViewUri(String eloc) {
        return Uri.parse("https://explore.mapsite.example/realview-api/")
                .buildUpon()
                .appendQueryParameter("eloc", eloc)
                .build();
    }

    public static Uri getStatusUri() {
        return Uri.parse("https://explore.mapsite.example/explore-api/status/?apptype=android");
    }

    public static Uri getAvatarUri(String userId, String size) {
        // For user 42 and size medium this gives the anchor base followed by users/42/avatar with
        // size=medium; PlaceRequests passes AvatarSize words as the size.
        return getAnchorUri()
                .buildUpon()
                .appendEncodedPath("users")
                .appendEncodedPath(userId)
                .appendEncodedPath("avatar")
                .appendQueryParameter("size", size)
                .build();
    }

    public static Uri getStyleUri() {
        return Uri.parse("https://apis.mapsite.example/vector_map_move/style/")
                .buildUpon()
                .appendEncodedPath("/style.json").build();
    }

    public static Uri getWhatsNewUri() {
        // The name is cut before the first '_' and then before the first '-'; 9.14.14 has neither,
        // so the page requested is 9.14.14.html.
        final String versionName = "9.14.14".split("_")[0];
        final String release = versionName.split("-")[0];
        return Uri.parse("https://about.mapapp.example/map-app/whats-new/android/").buildUpon().appendPath(release + ".html").build();
    }
}
