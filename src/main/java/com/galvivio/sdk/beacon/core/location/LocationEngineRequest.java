package com.galvivio.sdk.beacon.core.location;

/**
 * How often and how precisely a {@link LocationClient} should deliver fixes.
 */
public final class LocationEngineRequest {
    final long interval;
    final long fastestInterval;
    final float minDistance;

    private LocationEngineRequest(LocationEngineRequestBuilder builder) {
        interval = builder.interval;
        fastestInterval = builder.fastestInterval;
        minDistance = builder.minDistance;
    }

    public static final class LocationEngineRequestBuilder {
        private final long interval;
        private long fastestInterval;
        private float minDistance;

        public LocationEngineRequestBuilder(long interval) {
            this.interval = interval;
            this.fastestInterval = interval;
        }

        public LocationEngineRequestBuilder setFastestInterval(long fastestInterval) {
            this.fastestInterval = fastestInterval;
            return this;
        }

        /** Batching is not done by the platform provider: fixes are delivered one by one. */
        public LocationEngineRequestBuilder setMaxWaitTime(long maxWaitTime) {
            return this;
        }

        /** The platform client always asks the GPS provider, whatever the priority. */
        public LocationEngineRequestBuilder setPriority(int priority) {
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
