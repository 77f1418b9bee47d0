/*
 * Top-level Gson target whose data key holds the WeatherData payload, or null if absent.
 */
package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherResponse {

    @SerializedName("data")
    @Expose
    private WeatherData weatherData;

    public WeatherData getWeatherData() {
        return weatherData;
    }
}
