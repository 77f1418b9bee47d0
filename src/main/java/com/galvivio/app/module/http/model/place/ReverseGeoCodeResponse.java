/*
 * Gson target for a reverse-geocoding reply, mapping the JSON keys version, responseCode and
 * results onto fields. If the results key is absent, the list stays null rather than empty. A
 * missing responseCode leaves the int at 0. The setters let callers build or adjust a response by
 * hand.
 */
package com.galvivio.app.module.http.model.place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReverseGeoCodeResponse {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("responseCode")
    @Expose
    private int responseCode;
    @SerializedName("results")
    @Expose
    private ArrayList<PlaceRevGeocode> placeRevGeocodes = null;

    public ArrayList<PlaceRevGeocode> getPlaceRevGeocodes() {
        return placeRevGeocodes;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getVersion() {
        return version;
    }

    public void setPlaceRevGeocodes(ArrayList<PlaceRevGeocode> placeRevGeocodes) {
        this.placeRevGeocodes = placeRevGeocodes;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
