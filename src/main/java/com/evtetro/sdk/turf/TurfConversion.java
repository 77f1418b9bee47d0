package com.evtetro.sdk.turf;

import java.util.HashMap;
import java.util.Map;

/** Length unit conversion over the mean earth radius. */
public final class TurfConversion {
    static final double EARTH_RADIUS_M = 6373000;
    private static final Map<String, Double> FACTORS = new HashMap<>();

    static {
        FACTORS.put("miles", 3960d);
        FACTORS.put("nauticalmiles", 3441.145);
        FACTORS.put("degrees", 57.2957795);
        FACTORS.put("radians", 1d);
        FACTORS.put("inches", 250905600d);
        FACTORS.put("yards", 6969600d);
        FACTORS.put("meters", EARTH_RADIUS_M);
        FACTORS.put("metres", EARTH_RADIUS_M);
        FACTORS.put("centimeters", EARTH_RADIUS_M * 100);
        FACTORS.put("kilometers", EARTH_RADIUS_M / 1000);
        FACTORS.put("kilometres", EARTH_RADIUS_M / 1000);
        FACTORS.put("feet", 20908792.65);
    }

    private TurfConversion() {
    }

    static double factor(String unit) {
        Double f = FACTORS.get(unit);
        if (f == null) throw new IllegalArgumentException(unit + " units is invalid");
        return f;
    }

    public static double radiansToLength(double radians, String unit) { return radians * factor(unit); }

    public static double lengthToRadians(double distance, String unit) { return distance / factor(unit); }

    public static double convertLength(double distance, String originalUnit, String finalUnit) {
        return radiansToLength(lengthToRadians(distance, originalUnit), finalUnit);
    }
}
