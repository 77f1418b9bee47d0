package com.weldazo.devices.ui.timeline;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.devices.util.NullSafe;

/**
 * The input of a timeline request: the device, the day (as a time in millis) and the optional
 * home and work points.
 */
public class TimelineID {

    public final long deviceId;

    public final long timeInMillis;

    public final LatLng homePoint;

    public final LatLng workPoint;

    public TimelineID(long deviceId, long timeInMillis, LatLng homePoint, LatLng workPoint) {
        this.deviceId = deviceId;
        this.timeInMillis = timeInMillis;
        this.homePoint = homePoint;
        this.workPoint = workPoint;
    }

    /**
     * Zero device or time counts as unset; the points may be missing.
     */
    public boolean isIncomplete() {
        return deviceId == 0 || timeInMillis == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimelineID that = (TimelineID) o;

        if (deviceId != that.deviceId) return false;
        if (timeInMillis != that.timeInMillis) return false;
        return NullSafe.objectsEqual(homePoint, that.homePoint) && NullSafe.objectsEqual(workPoint, that.workPoint);
    }

    @Override
    public int hashCode() {
        int result = (int) (deviceId ^ (deviceId >>> 32));
        result = 31 * result + (int) (timeInMillis ^ (timeInMillis >>> 32));
        result = 31 * result + (homePoint != null ? homePoint.hashCode() : 0);
        result = 31 * result + (workPoint != null ? workPoint.hashCode() : 0);
        return result;
    }
}
