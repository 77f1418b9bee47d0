/*
 * Gson wrapper that maps the JSON "data" array to a list of IMDWeatherData records, leaving it
 * null when the key is absent.
 */
package com.galvivio.app.module.http.model.weather;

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
