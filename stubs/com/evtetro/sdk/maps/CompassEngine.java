// Stand-in for the map SDK's compass engine of the car surface: the car gives no heading sensor
// here, so the heading stays north.
package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.location.HeadingEngine;

public class CompassEngine implements HeadingEngine {
    @Override
    public float getLastHeading() { return 0f; }
}
