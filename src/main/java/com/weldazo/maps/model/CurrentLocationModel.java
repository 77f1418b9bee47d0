/*
 * Carries one drawable resource id, defaulting to the location-searching icon, replaceable through
 * setDrawable.
 */
package com.weldazo.maps.model;

import com.weldazo.maps.R;

public class CurrentLocationModel {
    int drawable = R.drawable.ic_location_searching_black_24dp;
    public CurrentLocationModel(){}

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
