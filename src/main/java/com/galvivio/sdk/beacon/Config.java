/*
 * Public tracking settings built through Config.Builder. build() turns the chosen priority and two
 * flags into a BeaconConfig.Builder chain and returns the same Config object. Each known priority
 * picks fixed priority and fastest-interval values. An unknown priority prints a message and skips
 * the BeaconConfig build, while build() still returns the config.
 */
package com.galvivio.sdk.beacon;

import android.content.Context;

import androidx.annotation.Keep;

import com.galvivio.sdk.beacon.core.BeaconConfig;
import com.galvivio.sdk.beacon.core.model.autotrack.AutoTrackingConfig;

/**
 * Tracking configuration based on one of three priorities:
 * BeaconManager.PRIORITY_HIGH_ACCURACY, BeaconManager.PRIORITY_BALANCED and BeaconManager.PRIORITY_LOW_POWER.
 */
@Keep
public class Config {

    /**
     * Defaults to PRIORITY_LOW_POWER (2), so a builder with no setPriority call applies 15 and 15
     * with enabled true.
     */
    public int priority = BeaconManager.PRIORITY_LOW_POWER;
    public boolean enableAutoStartTracking = false;
    public boolean enableRequestPermissionIfMissing = true;
    public AutoTrackingConfig autoTrackingConfig = null;

    private Config() {

    }

    @Keep
    public static class Builder {

        private final Context context;

        /**
         * One instance, changed by every setter and returned by build; building twice returns the
         * same object.
         */
        Config config = new Config();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * HIGH_ACCURACY sets only enabled, leaving other BeaconConfig values at that builder's own
         * defaults. BALANCED passes 30 and 300 with enabled false. LOW_POWER passes 15 and 15 with
         * enabled true.
         */
        private void setBeaconConfiguration(Config configs) {
            BeaconConfig.Builder builder = new BeaconConfig.Builder(context);
            if (configs.priority == BeaconManager.PRIORITY_HIGH_ACCURACY) {
                builder.setEnabled(true);
            } else if (configs.priority == BeaconManager.PRIORITY_BALANCED) {
                builder.setPriority(30).setFastestInterval(300).setEnabled(false);
            } else if (configs.priority == BeaconManager.PRIORITY_LOW_POWER) {
                builder.setPriority(15).setFastestInterval(15).setEnabled(true);
            } else {
                // For example, priority 3 lands here: nothing below runs, so the two boolean flags
                // are not passed on either.
                System.out.println("Invalid priority parameter found");
                return;
            }
            // enableAutoStartTracking is passed as the debug-logging value and
            // enableRequestPermissionIfMissing as the use-sensors value.
            builder.setDebugLogging(configs.enableAutoStartTracking);
            builder.setUseSensors(configs.enableRequestPermissionIfMissing);
            builder.build();
        }


        public Builder setAutoTrackingConfig(AutoTrackingConfig autoTrackingConfig) {
            config.autoTrackingConfig = autoTrackingConfig;
            return this;
        }

        /**
         * Sets whether tracking should be started automatically.
         *
         * @param enableAutoStartTracking boolean flag
         */
        public Builder setEnableAutoStartTracking(boolean enableAutoStartTracking) {
            config.enableAutoStartTracking = enableAutoStartTracking;
            return this;
        }


        public Builder setEnableRequestPermissionIfMissing(boolean enableRequestPermissionIfMissing) {
            config.enableRequestPermissionIfMissing = enableRequestPermissionIfMissing;
            return this;
        }

        /**
         * Pass priority according to use case required.
         *
         * @param priority Integer from 0 to 2
         * @return this Builder
         */
        public Builder setPriority(int priority) {
            // Stored as given; the value is only matched against the three priorities when build()
            // runs.
            config.priority = priority;
            return this;
        }

        /**
         * Applies the beacon configuration and returns the config.
         *
         * @return Config
         */
        public Config build() {
            // The configuration is applied at build time, so the order of setter calls does not
            // matter.
            setBeaconConfiguration(config);
            return config;
        }
    }


}
