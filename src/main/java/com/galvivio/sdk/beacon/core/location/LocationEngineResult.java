package com.galvivio.sdk.beacon.core.location;

import android.location.Location;

import java.util.List;

/**
 * The locations one update delivers, oldest first.
 */
public final class LocationEngineResult {
    private final List<Location> locations;

    LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location of the update, or null when it holds none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
