/*
 * Pairs a place's city details with its weather reading so both travel as one value; the two
 * references are fixed at construction and either may be null.
 */
package com.weldazo.maps.model.place;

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
