package com.galvivio.app.module.http.model.groupnavigation;

import com.galvivio.app.module.http.model.groupnavigation.TripData;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the group-trip call.
 */
public class GetTripResponse {

    @SerializedName("data")
    private TripData data;

    public TripData getData() {
        return data;
    }
}
