package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.SerializedName;

/**
 * Current weather condition.
 */
public class WeatherCondition {

    @SerializedName("weatherId")
    private Integer weatherId;
    @SerializedName("weatherText")
    private String weatherText;
    @SerializedName("realFeelWeatherText")
    private String realFeelWeatherText;

    public Integer getWeatherId() {
        return weatherId;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public String getRealFeelWeatherText() {
        return realFeelWeatherText;
    }
}
