/*
 * Packs a user's chosen search result, with the typed query, its list position, the app version
 * and a location, into a string map and returns an unsent Retrofit call that posts it to the
 * cached API service's feedback endpoint.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import retrofit2.Call;

public class AtlasFeedbackRequest {
    private Context context;

    private AtlasFeedbackRequest(Context context) {
        this.context = context;
    }

    public static AtlasFeedbackRequest create(Context context) {
        return new AtlasFeedbackRequest(context);
    }

    // Build retrofit call
    public Call<Void> buildFeedbackCall(Context context, String searchQuery, String eloc, String placeName, int position, String pkgVersion, double lat, double lng, String region_user) {
        HashMap<String, String> params = new HashMap<>();
        params.put("typedKeyword", searchQuery);
        params.put("selectedEloc", eloc);
        params.put("selectedLocationName", placeName);
        params.put("apiVersion", "versionless");
        params.put("selectedIndex", String.valueOf(position));
        // An empty or null region user falls back to a fixed default username, so the username key
        // always carries a non-empty value.
        params.put("username", TextUtils.isEmpty(region_user)?"One_App_Android":region_user);
        params.put("appVersion", pkgVersion);
        params.put("latitude", String.valueOf(lat));
        params.put("longitude", String.valueOf(lng));

        return ApiClientManager.getInstance().getCachedApiServices().atlasFeedback(params);
    }
}
