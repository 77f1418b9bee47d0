/*
 * Gson model for a response holding a list of RouteNode entries and an image base URL string.
 */
package com.evtetro.sdk.navigation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteDataResponse {

    @Expose
    @SerializedName("data")
    public List<RouteNode> data;

    @Expose
    @SerializedName("imageBaseUrl")
    public String imageBaseUrl;
}
