/*
 * Gson target for an air-quality block. The index is boxed, so a missing key yields null.
 * PlaceWeatherInfo reads only the index. Text and unit are kept alongside for display.
 */
package com.galvivio.app.module.http.model.place.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirQuality {

    @SerializedName("airQualityIndex")
    @Expose
    private Integer airQualityIndex;
    @SerializedName("airQualityIndexText")
    @Expose
    private String airQualityIndexText;
    @SerializedName("airQualityIndexUnit")
    @Expose
    private String airQualityIndexUnit;

    public Integer getAirQualityIndex() {
        return airQualityIndex;
    }

    public String getAirQualityIndexText() {
        return airQualityIndexText;
    }

    public String getAirQualityIndexUnit() {
        return airQualityIndexUnit;
    }

}
