/*
 * Carries four place strings for a weather lookup: a key, a type, an English name and the English
 * name of the parent city. All four are set only in the constructor and no setters exist, so an
 * instance keeps the values it was built with.
 */
package com.galvivio.app.module.http.model.place;

public class PlaceWeatherCityInfo {
    private String placeKey;
    private String placeType;
    private String placeEnglishName;
    private String placeParentCityEnglishName;

    public PlaceWeatherCityInfo(String placeKey, String placeType, String placeEnglishName, String placeParentCityEnglishName) {
        this.placeKey = placeKey;
        this.placeType = placeType;
        this.placeEnglishName = placeEnglishName;
        this.placeParentCityEnglishName = placeParentCityEnglishName;
    }

    public String getPlaceEnglishName() {
        return placeEnglishName;
    }

    public String getPlaceKey() {
        return placeKey;
    }

    public String getPlaceParentCityEnglishName() {
        return placeParentCityEnglishName;
    }

    public String getPlaceType() {
        return placeType;
    }
}
