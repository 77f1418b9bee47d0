package com.galvivio.app.module.http;

import android.content.Context;

import retrofit2.Call;

/**
 * Gives the calls that are sent outside the repositories, built on the ApiClientManager's services.
 */
public class HttpServiceProvider {

    public static HttpServiceProvider getService(Context context) {
        return new HttpServiceProvider();
    }

    public Call<Void> submitAtlasFeedback(Context context, String searchQuery, String eloc, String placeName, int position, String pkgVersion, double lat, double lng, String username) {
        return AtlasFeedbackRequest.create(context).buildFeedbackCall(context, searchQuery, eloc, placeName, position, pkgVersion, lat, lng, username);
    }
}
