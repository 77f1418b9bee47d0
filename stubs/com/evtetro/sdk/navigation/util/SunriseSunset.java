// Stand-in for the navigation SDK's SunriseSunset (com.evtetro.sdk.navigation.util), a binary SDK class that is not
// available: whether the sun is up at a place and moment, from the NOAA solar position equations.
package com.evtetro.sdk.navigation.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SunriseSunset {
    private final double latitude;
    private final double longitude;
    private final Date date;

    /** longitude east in 0..360; the moment is absolute, so the zone only names the caller's clock. */
    public SunriseSunset(double latitude, double longitude, Date date, TimeZone timeZone) {
        this.latitude = latitude;
        this.longitude = longitude > 180 ? longitude - 360 : longitude;
        this.date = date;
    }

    /** True while the sun's centre is above the horizon, refraction included (-0.833 degrees). */
    public boolean isDaytime() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(date);
        double hour = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0 + utc.get(Calendar.SECOND) / 3600.0;
        double g = 2 * Math.PI / 365 * (utc.get(Calendar.DAY_OF_YEAR) - 1 + (hour - 12) / 24);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double declination = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double solarMinutes = hour * 60 + equationOfTime + 4 * longitude;
        double hourAngle = Math.toRadians(solarMinutes / 4 - 180);
        double lat = Math.toRadians(latitude);
        double cosZenith = Math.sin(lat) * Math.sin(declination) + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle);
        double elevation = 90 - Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosZenith))));
        return elevation > -0.833;
    }
}
