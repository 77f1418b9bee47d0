/*
 * Carries one weather reading for a place: a Celsius temperature and felt temperature, web and
 * mobile links, a timestamp, a weather text and an icon number. Values are set once through the
 * public constructor or rebuilt from a Parcel by CREATOR. writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order, with text before icon. No setters exist, so an
 * instance does not change after it is built.
 */
package com.weldazo.maps.model.place;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceWeatherInfo implements Parcelable {

    /**
     * Lets Android rebuild instances, and arrays of them, when the object crosses a Parcel.
     */
    public static final Creator<PlaceWeatherInfo> CREATOR = new Creator<PlaceWeatherInfo>() {
        @Override
        public PlaceWeatherInfo createFromParcel(Parcel in) {
            return new PlaceWeatherInfo(in);
        }

        @Override
        public PlaceWeatherInfo[] newArray(int size) {
            return new PlaceWeatherInfo[size];
        }
    };
    /**
     * Boxed types let each number stay null, and writeValue and readValue carry that null through
     * a Parcel, which a primitive write could not.
     */
    private Float temperatureInCelsius;
    private Float realFeelTemperatureInCelsius;
    private String webLink;
    private String mobileLink;
    private Long timestamp;
    private Integer weatherIcon;
    private String weatherText;

    /**
     * Parameter order differs from field order: weatherText comes before weatherIcon here, so
     * callers must pass them in that order.
     */
    public PlaceWeatherInfo(Float temperatureInCelsius, Float realFeelTemperatureInCelsius, String webLink, String mobileLink, Long timestamp, String weatherText, Integer weatherIcon) {
        this.temperatureInCelsius = temperatureInCelsius;
        this.realFeelTemperatureInCelsius = realFeelTemperatureInCelsius;
        this.webLink = webLink;
        this.mobileLink = mobileLink;
        this.timestamp = timestamp;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
    }

    protected PlaceWeatherInfo(Parcel in) {
        temperatureInCelsius = (Float) in.readValue(Float.class.getClassLoader());
        realFeelTemperatureInCelsius = (Float) in.readValue(Float.class.getClassLoader());
        webLink = in.readString();
        mobileLink = in.readString();
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        weatherText = in.readString();
        weatherIcon = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Float getTemperatureInCelsius() {
        return temperatureInCelsius;
    }

    public Float getRealFeelTemperatureInCelsius() {
        return realFeelTemperatureInCelsius;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getWeatherText() {
        return weatherText;
    }

    public Integer getWeatherIcon() {
        return weatherIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(temperatureInCelsius);
        dest.writeValue(realFeelTemperatureInCelsius);
        dest.writeString(webLink);
        dest.writeString(mobileLink);
        dest.writeValue(timestamp);
        dest.writeString(weatherText);
        dest.writeValue(weatherIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
