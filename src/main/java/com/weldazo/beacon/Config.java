/*
 * Maps one of three priority constants onto a fixed preset of CoreConfig timings and flags.
 * Callers set the priority and the two tracking flags on the Builder. build() then pushes the
 * matching preset through a CoreConfig.Builder and returns the same Config object. Each preset
 * fixes a stand-by time in minutes, a polling value while moving, and whether drive detection is
 * on.
 */
package com.weldazo.beacon;

import android.content.Context;

import com.weldazo.core.CoreConfig;

public class Config {
    private Config() {
    }

    private String gender;
    private String vehicleType;

    /**
     * Defaults to the optimal preset, so a Builder with no setPriority call yields a 15-minute
     * stand-by, a moving poll value of 15 and drive detection on.
     */
    public int priority = GalviVioBeacon.BEACON_PRIORITY_OPTIMAL;

    public boolean enableAutoStartTracking = false;
    public boolean enableRequestPermissionIfMissing = true;


    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * There is one Config per Builder, and every setter mutates it in place, so two build()
         * calls hand back the same object.
         */
        Config config = new Config();

        private Builder setGender(String gender) {
            config.gender = gender;
            return this;
        }

        private Builder setVehicleType(String vehicleType) {
            config.vehicleType = vehicleType;
            return this;
        }

        public Config build() {
            setBeaconConfiguration(config);
            return config;
        }

        public Builder setEnableAutoStartTracking(boolean enableAutoStartTracking) {
            config.enableAutoStartTracking = enableAutoStartTracking;
            return this;
        }

        public Builder setEnableRequestPermissionIfMissing(boolean enableRequestPermissionIfMissing) {
            config.enableRequestPermissionIfMissing = enableRequestPermissionIfMissing;
            return this;
        }

        public Builder setPriority(int priority) {
            config.priority = priority;
            return this;
        }

        private void setBeaconConfiguration(Config config) {

            CoreConfig.Builder builder = new CoreConfig.Builder(context);

            // BEACON_PRIORITY_FAST is never assigned and holds the int default 0. A priority of 0
            // therefore selects this branch, which is tested first.
            if (config.priority == GalviVioBeacon.BEACON_PRIORITY_FAST) {
                builder.setBeaconStandByTimeInMins(1)
                        .setLocPoolingTimeMoving(5L)
                        .setDetectDrive(true);

            } else if (config.priority == GalviVioBeacon.BEACON_PRIORITY_SLOW) {
                builder.setBeaconStandByTimeInMins(30)
                        .setLocPoolingTimeMoving(300L)
                        .setDetectDrive(false);
            } else if (config.priority == GalviVioBeacon.BEACON_PRIORITY_OPTIMAL) {
                builder.setBeaconStandByTimeInMins(15)
                        .setLocPoolingTimeMoving(15L)
                        .setDetectDrive(true);
            } else {
                // Any other value, for example 7, prints to stdout and returns before the
                // CoreConfig.Builder is built. build() still returns the Config carrying 7.
                System.out.println("Invalid priority parameter found");
                return;
            }
            // The two flags reach CoreConfig only after a preset matched. The object produced by
            // build() here is not kept by this method.
            builder.setEnableAutoStartTracking(config.enableAutoStartTracking)
                    .setEnableRequestPermissionIfMissing(config.enableRequestPermissionIfMissing)
                    .build();
        }
    }
}
