package com.galvivio.sdk.beacon.core.model.autotrack;

/**
 * A start or end time of automatic tracking in {@link AutoTrackingConfig}; it travels inside the
 * stored configuration and nothing reads its parts yet.
 */
public class WorkTiming {
}
