package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a temperature block holding current, maximum and minimum readings. Each reading
 * has its own unit string, so the three may differ. All values are boxed or references, so any key
 * missing from the JSON leaves that field null. PlaceWeatherInfo copies only the current reading
 * and its unit.
 */
public class Temperature {

    @SerializedName("temperature")
    @Expose
    private Float temperature;
    @SerializedName("maxTemperature")
    @Expose
    private Float maxTemperature;
    @SerializedName("minTemperature")
    @Expose
    private Float minTemperature;
    @SerializedName("temperatureUnit")
    @Expose
    private String temperatureUnit;
    @SerializedName("maxTemperatureUnit")
    @Expose
    private String maxTemperatureUnit;
    @SerializedName("minTemperatureUnit")
    @Expose
    private String minTemperatureUnit;

    public Float getMaxTemperature() {
        return maxTemperature;
    }

    public String getMaxTemperatureUnit() {
        return maxTemperatureUnit;
    }

    public Float getMinTemperature() {
        return minTemperature;
    }

    public String getMinTemperatureUnit() {
        return minTemperatureUnit;
    }

    public Float getTemperature() {
        return temperature;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }


}
