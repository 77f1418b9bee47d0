package com.galvivio.app.module.http.model.weather;


/**
 * Weather of a location.
 */
public class WeatherGeoModel {
}
