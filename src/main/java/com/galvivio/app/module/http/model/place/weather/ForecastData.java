/*
 * Gson target for one forecast entry. The date stays a raw string with no parsing. Temperature and
 * condition reuse the same types as current weather data.
 */
package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForecastData {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("temperature")
    @Expose
    private Temperature temperature;
    @SerializedName("weatherCondition")
    @Expose
    private WeatherCondition weatherCondition;

    public String getDate() {
        return date;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public WeatherCondition getWeatherCondition() {
        return weatherCondition;
    }

}
