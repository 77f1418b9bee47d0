// Stand-in for the navigation SDK's GPS status value (com.evtetro.sdk.navigation.util), not served anywhere.
package com.evtetro.sdk.navigation.util;

/**
 * What the GPS receiver reports: whether it has a fix, how many satellites it sees and how many
 * it used for the fix.
 */
public class SatelliteStatus {
    public boolean hasFix;
    public int satelliteCount;
    public int usedCount;
}
