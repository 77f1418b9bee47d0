package com.galvivio.sdk.beacon.core.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/**
 * The fixes of one location answer, oldest first.
 */
public final class LocationEngineResult {
    private final List<Location> locations;

    LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    static LocationEngineResult of(Location location) {
        return new LocationEngineResult(location == null ? Collections.emptyList() : Collections.singletonList(location));
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
