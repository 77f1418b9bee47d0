/*
 * Holds a flattened snapshot of current weather that can be passed between Android components as a
 * Parcelable. One constructor copies selected values out of a Gson-parsed WeatherData tree. The
 * other rebuilds an instance from a Parcel written by writeToParcel. Both paths must handle the
 * same nine fields in the same order. Instances have no setters, so values are fixed once
 * constructed.
 */
package com.galvivio.app.module.http.model.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.place.weather.WeatherData;

public class PlaceWeatherInfo implements Parcelable {

    private Float temperature;
    private String temperatureUnit;
    private String realFeelTemperatureInCelsius;
    private String webLink;

    private String mobileLink;
    private Long timestamp;
    private String weatherText;
    private Integer weatherIcon;
    private Integer aqi;

    /**
     * Requires weatherData's temperature and weather condition to be non-null, or this throws a
     * NullPointerException; only air quality is null-checked, giving a null aqi when absent.
     * webLink, mobileLink and timestamp are not assigned here, so they stay null on this path.
     */
    public PlaceWeatherInfo(WeatherData weatherData) {
        this.temperature = weatherData.getTemperature().getTemperature();
        this.temperatureUnit = weatherData.getTemperature().getTemperatureUnit();
        // Filled from the condition's real-feel text, not from a temperature value.
        this.realFeelTemperatureInCelsius = weatherData.getWeatherCondition().getRealFeelWeatherText();
        this.weatherIcon = weatherData.getWeatherCondition().getWeatherId();
        this.weatherText = weatherData.getWeatherCondition().getWeatherText();
        this.aqi = weatherData.getAirQuality() != null ? weatherData.getAirQuality().getAirQualityIndex() : null;
    }

    public Integer getAqi() {
        return aqi;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public String getRealFeelTemperatureInCelsius() {
        return realFeelTemperatureInCelsius;
    }

    public Float getTemperature() {
        return temperature;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Integer getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public String getWebLink() {
        return webLink;
    }

    /**
     * Android uses this to rebuild instances and typed arrays when unparcelling.
     */
    public static final Creator<PlaceWeatherInfo> CREATOR = new Creator<PlaceWeatherInfo>() {
        @Override
        public PlaceWeatherInfo createFromParcel(Parcel source) {
            return new PlaceWeatherInfo(source);
        }

        @Override
        public PlaceWeatherInfo[] newArray(int size) {
            return new PlaceWeatherInfo[size];
        }
    };

    /**
     * The write order must match the read order in the Parcel constructor exactly; swapping two
     * lines silently misassigns fields. Boxed numbers go through writeValue so that null values
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.temperature);
        dest.writeString(this.temperatureUnit);
        dest.writeString(this.realFeelTemperatureInCelsius);
        dest.writeString(this.webLink);
        dest.writeString(this.mobileLink);
        dest.writeValue(this.timestamp);
        dest.writeString(this.weatherText);
        dest.writeValue(this.weatherIcon);
        dest.writeValue(this.aqi);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them. The casts rely on writeValue
     * having stored a Float, Long or Integer, or null.
     */
    protected PlaceWeatherInfo(Parcel in) {
        this.temperature = (Float) in.readValue(Float.class.getClassLoader());
        this.temperatureUnit = in.readString();
        this.realFeelTemperatureInCelsius = in.readString();
        this.webLink = in.readString();
        this.mobileLink = in.readString();
        this.timestamp = (Long) in.readValue(Long.class.getClassLoader());
        this.weatherText = in.readString();
        this.weatherIcon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.aqi = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
