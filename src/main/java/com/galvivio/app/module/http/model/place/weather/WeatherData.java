/*
 * Gson target for the weather payload, grouping current temperature, condition, air quality and a
 * forecast list. Any block missing from the JSON stays null, including the forecast list.
 * PlaceWeatherInfo reads all but the forecast, and it tolerates only a null air quality.
 */
package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherData {

    @SerializedName("temperature")
    @Expose
    private Temperature temperature;
    @SerializedName("weatherCondition")
    @Expose
    private WeatherCondition weatherCondition;
    @SerializedName("airQuality")
    @Expose
    private AirQuality airQuality;
    @SerializedName("forecastData")
    @Expose
    private List<ForecastData> forecastData = null;

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public List<ForecastData> getForecastData() {
        return forecastData;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public WeatherCondition getWeatherCondition() {
        return weatherCondition;
    }
}
