package com.galvivio.sdk.beacon.core.location;

/**
 * How often and how precisely the tracker asks for locations: the interval and priority go to the location engine,
 * the minimum distance is its displacement.
 */
public class LocationEngineRequest {
    final long interval;
    final int priority;
    final float minDistance;

    private LocationEngineRequest(LocationEngineRequestBuilder builder) {
        interval = builder.interval;
        priority = builder.priority;
        minDistance = builder.minDistance;
    }

    public static class LocationEngineRequestBuilder {
        private final long interval;
        private long fastestInterval;
        private long maxWaitTime;
        private int priority;
        private float minDistance;

        public LocationEngineRequestBuilder(long interval) {
            this.interval = interval;
        }

        public LocationEngineRequestBuilder setFastestInterval(long fastestInterval) {
            this.fastestInterval = fastestInterval;
            return this;
        }

        public LocationEngineRequestBuilder setMaxWaitTime(long maxWaitTime) {
            this.maxWaitTime = maxWaitTime;
            return this;
        }

        public LocationEngineRequestBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public LocationEngineRequestBuilder setMinDistance(float minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        public LocationEngineRequest build() {
            return new LocationEngineRequest(this);
        }
    }
}
