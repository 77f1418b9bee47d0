/*
 * Mutable holder for one drawable resource id, which starts as a location-searching icon until
 * reassigned.
 */
package com.weldazo.maps.model;

import com.weldazo.maps.R;

public class LocationIcon {

    int iconResId = R.drawable.ic_location_searching_black_24dp;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
