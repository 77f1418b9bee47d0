/*
 * Pairs city details with the weather snapshot for that place, so the two travel together; both
 * references are stored as given and may be null.
 */
package com.galvivio.app.module.http.model.place;

public class PlaceWeatherWrapper {

    private PlaceWeatherCityInfo cityInfo;
    private PlaceWeatherInfo weatherInfo;

    public PlaceWeatherWrapper(PlaceWeatherCityInfo cityInfo, PlaceWeatherInfo weatherInfo) {
        this.cityInfo = cityInfo;
        this.weatherInfo = weatherInfo;
    }

    public PlaceWeatherCityInfo getCityInfo() {
        return cityInfo;
    }

    public PlaceWeatherInfo getWeatherInfo() {
        return weatherInfo;
    }
}
