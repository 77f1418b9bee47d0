/*
 * Holds four place strings, a key, a type, an English name and the parent city's English name, set
 * once by the constructor and read only through getters, with no setters to change them.
 */
package com.weldazo.maps.model.place;

public class PlaceWeatherCityInfo {

    private String placeKey;
    private String placeType;
    private String placeEnglishName;
    private String placeParentCityEnglishName;

    /**
     * Stores each argument as given; none is checked, so any may be null.
     */
    public PlaceWeatherCityInfo(String placeKey, String placeType, String placeEnglishName, String placeParentCityEnglishName) {
        this.placeKey = placeKey;
        this.placeType = placeType;
        this.placeEnglishName = placeEnglishName;
        this.placeParentCityEnglishName = placeParentCityEnglishName;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getPlaceEnglishName() {
        return placeEnglishName;
    }

    public String getPlaceParentCityEnglishName() {
        return placeParentCityEnglishName;
    }

}
