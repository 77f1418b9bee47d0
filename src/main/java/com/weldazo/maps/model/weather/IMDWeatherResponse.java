/*
 * Maps the top-level JSON object so that its "data" array becomes a list of IMDWeatherData
 * records, or null if the key is absent.
 */
package com.weldazo.maps.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IMDWeatherResponse {
    @SerializedName("data")
    @Expose
    private ArrayList<IMDWeatherData> dataList;

    public ArrayList<IMDWeatherData> getDataList() {
        return dataList;
    }
}
