// Stand-in for the map SDK's location component listener: whether the last location went stale.
package com.evtetro.sdk.maps.location;

public interface LocationStaleListener {
    void h(boolean stale);
}
