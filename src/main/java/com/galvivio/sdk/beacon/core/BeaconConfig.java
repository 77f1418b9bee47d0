/*
 * Holds location tracking settings with public defaults, built through a Builder whose build call
 * persists the config via PreferenceStore before returning it. Each setter changes one field on
 * the same instance and returns the builder for chaining.
 */
package com.galvivio.sdk.beacon.core;

import android.content.Context;

import com.galvivio.sdk.beacon.core.model.autotrack.AutoTrackingConfig;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;

public class BeaconConfig {
    public int priority = 1;
    public long initialDelay = 0;
    public long minDistance = 0;
    public boolean enabled = true;
    /**
     * The default is three minutes: 1000 * 60 * 3 = 180000 ms.
     */
    public long updateIntervalMillis = 1000 * 60 * 3L;
    public long fastestIntervalMillis = 1;
    /**
     * retryCount and autoTrackingConfig have no Builder setter, so they keep their defaults unless
     * the public field is assigned directly.
     */
    public int retryCount = 1;
    public boolean debugLogging = false;
    public AutoTrackingConfig autoTrackingConfig = null;
    public boolean useSensors = true;


    /**
     * Private, so instances come only from Builder.
     */
    private BeaconConfig() {
    }

    public static class Builder {
        BeaconConfig config = new BeaconConfig();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BeaconConfig build() {
            // Saves before returning. Setters called after build still change the returned object,
            // because the builder keeps the same reference.
            PreferenceStore.getInstance().saveBeaconConfig(context, config);
            return config;
        }
        public Builder setMinDistance(long distance) {
            config.minDistance = distance;
            return this;
        }
        public Builder setPriority(int priority) {
            config.priority = priority;
            return this;
        }

        public Builder setInitialDelay(long delay) {
            config.initialDelay = delay;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }
        public Builder setDebugLogging(boolean debugLogging) {
            config.debugLogging = debugLogging;
            return this;
        }
        public Builder setUseSensors(boolean useSensors) {
            config.useSensors = useSensors;
            return this;
        }

        public Builder setFastestInterval(long fastestIntervalMillis) {
            config.fastestIntervalMillis = fastestIntervalMillis;
            return this;
        }
        public Builder setUpdateInterval(long updateIntervalMillis) {
            config.updateIntervalMillis = updateIntervalMillis;
            return this;
        }
    }
}
