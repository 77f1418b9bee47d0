/*
 * Builds a Retrofit invite call through the cached API services, packing contacts and sender name
 * into one '*'-joined value under key 620.
 */
package com.galvivio.app.module.http;

import com.galvivio.app.module.http.model.CommonResponse;

import retrofit2.Call;

public class InviteApi {
    private static InviteApi instance = null;

    public static InviteApi getInstance() {
        if (instance == null)
            instance = new InviteApi();
        return instance;
    }


    public Call<CommonResponse> sendInvite(String senderName, String contacts) {
        try {
            return ApiClientManager.getInstance().getCachedApiServices().invite(QueryParams.buildQueryParamsWithValue(
                    "620", contacts + "*" + senderName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while building the call is printed and null returned, so callers must
        // check before running it.
        return null;
    }
}
