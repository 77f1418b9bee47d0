package com.evtetro.sdk.maps.location.engine;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import java.util.Collections;
import java.util.List;

/** The locations of one engine update, newest last. */
public final class LocationEngineResult {
    private final List<Location> locations;

    private LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationEngineResult create(Location location) {
        return new LocationEngineResult(location != null ? Collections.singletonList(location) : Collections.emptyList());
    }

    /** The result carried by a location update intent (LocationManager's extra), or null. */
    public static LocationEngineResult extractResult(Intent intent) {
        if (intent == null || !intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) return null;
        return create(intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED));
    }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }

    public List<Location> getLocations() { return locations; }
}
