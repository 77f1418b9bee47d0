/*
 * Presents a suggested POI together with its index as a LocationPoint, taking its coordinates and
 * label from the POI. The distance is stored through setDistance but not read within this class.
 */
package com.evtetro.sdk.navigation.refresh;

import android.content.Context;

import com.evtetro.sdk.navigation.data.LocationPoint;
import com.evtetro.sdk.navigation.data.PointLabel;
import com.evtetro.sdk.services.api.alongroute.models.SuggestedPOI;

public class SuggestedPoiItem implements LocationPoint {
    /**
     * Stays 0 until setDistance is called.
     */
    double distance;
    SuggestedPOI poi;
    int index;

    public SuggestedPoiItem(SuggestedPOI poi, int index) {
        this.poi = poi;
        this.index = index;
    }

    @Override
    public double getLatitude() {
        return poi.getLatitude();
    }

    @Override
    public PointLabel getPointLabel(Context context) {
        // The label carries the type "poi" and the POI's popular name, and the context is not
        // used.
        return new PointLabel("poi", poi.getPopularName());
    }

    @Override
    public double getLongitude() {
        return poi.getLongitude();
    }

    public int getIndex() {
        return index;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
