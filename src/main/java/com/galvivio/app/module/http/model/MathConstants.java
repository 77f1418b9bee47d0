package com.galvivio.app.module.http.model;

/**
 * Each value is a float derived from StrictMath.PI, so it has float precision only. DEG2RAD and
 * RAD2DEG are built from the rounded PI, not the double. Fields of an interface are implicitly
 * public, static and final.
 */
public interface MathConstants {
    /**
     * A value for the radius of the earth, in meters.
     */
    public static final int    RADIUS_EARTH_METERS = 6378137;

    /**
     * A value to be used for <code>Pi / 4</code>.
     */
    static final float  PI_4    = (float)(StrictMath.PI / 4);

    /**
     * A value to be used for <code>Pi / 2</code>.
     */
    static final float  PI_2    = (float)(StrictMath.PI / 2);

    /**
     * A value to be used for <code>Pi</code>.
     */
    static final float  PI      = (float)StrictMath.PI;

    /**
     * A value used to convert degrees to radians.  Multiply a value in degrees
     * by this value to get its equivalent in radians.
     */
    static final float  DEG2RAD = PI / 180;

    /**
     * A value used to convert radians to degrees.  Multiply a value in radians
     * by this value to get its equivalent in degrees.
     */
    static final float  RAD2DEG = 180 / PI;

}
