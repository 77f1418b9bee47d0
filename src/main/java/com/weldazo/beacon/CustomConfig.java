/*
 * Collects tracking settings one field at a time instead of from a priority preset. build()
 * forwards stand-by time, moving interval, moving-to-stop delay, drive detection and the two
 * permission and auto-start flags to a CoreConfig.Builder, then returns the same CustomConfig. The
 * start and end seconds are set on this object but are not among the values passed to CoreConfig.
 */
package com.weldazo.beacon;

import android.content.Context;

import com.weldazo.core.CoreConfig;

public class CustomConfig {
    private CustomConfig() {
    }

    /**
     * These defaults match Config's optimal preset: a 15-minute stand-by, 15 while moving, and
     * drive detection on.
     */
    public int beaconStandByTimeInMins = 15;
    public long beaconStartTimeInSec = 0;
    public long beaconEndTimeInSec = 0;
    public boolean detectDrive = true;
    public long timeWhileMovingInSec = 15;
    private String vehicleType = "";
    private String gender = "";
    private int sensorFrequency = 1;
    public boolean enableAutoStartTracking=false;
    public boolean enableRequestPermissionIfMissing = true;
    /**
     * 240000 ms is 4 minutes. It is forwarded to CoreConfig through
     * setTimeBetweenMovementsInMillis.
     */
    public long timeDelayFromMovingToStopInMillis = 240000;




    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setter mutates this single instance, and build() returns it without copying. Setter
         * calls made on the Builder after build() therefore change the object already returned.
         */
        CustomConfig config = new CustomConfig();


        private Builder setGender(String gender) {
            config.gender = gender;
            return this;
        }

        private Builder setVehicleType(String vehicleType) {
            config.vehicleType = vehicleType;
            return this;
        }

        public CustomConfig build() {
            setBeaconConfiguration(config);
            return config;
        }

        public Builder setBeaconEndTimeInSec(long beaconEndTimeInSec) {
            config.beaconEndTimeInSec = beaconEndTimeInSec;
            return this;
        }

        public Builder setBeaconStandByTimeInMins(int beaconStandByTimeInMins) {
            config.beaconStandByTimeInMins = beaconStandByTimeInMins;
            return this;
        }

        public Builder setBeaconStartTimeInSec(long beaconStartTimeInSec) {
            config.beaconStartTimeInSec = beaconStartTimeInSec;
            return this;
        }

        public Builder setDetectDrive(boolean detectDrive) {
            config.detectDrive = detectDrive;
            return this;
        }

        public Builder setEnableAutoStartTracking(boolean enableAutoStartTracking) {
            config.enableAutoStartTracking= enableAutoStartTracking;
            return this;
        }

        public Builder setEnableRequestPermissionIfMissing(boolean enableRequestPermissionIfMissing) {
            config.enableRequestPermissionIfMissing = enableRequestPermissionIfMissing;
            return this;
        }

        public Builder setTimeDelayFromMovingToStopInMillis(long timeDelayFromMovingToStopInMillis) {
            config.timeDelayFromMovingToStopInMillis = timeDelayFromMovingToStopInMillis;
            return this;
        }

        /**
         * Takes an int while the field is long, so the value widens without loss; larger moving
         * intervals cannot be passed here.
         */
        public Builder setTimeWhileMovingInSec(int timeWhileMovingInSec) {
            config.timeWhileMovingInSec = timeWhileMovingInSec;
            return this;
        }

        /**
         * timeWhileMovingInSec goes to setLocPoolingTimeMoving, the setter Config fills with 5, 15
         * or 300 per preset. No range check is made here, so zero or negative values pass through
         * unchanged.
         */
        private void setBeaconConfiguration(CustomConfig config) {
            new CoreConfig.Builder(context)
                    .setBeaconStandByTimeInMins(config.beaconStandByTimeInMins)
                    .setLocPoolingTimeMoving(config.timeWhileMovingInSec)
                    .setTimeBetweenMovementsInMillis(config.timeDelayFromMovingToStopInMillis)
                    .setDetectDrive(config.detectDrive)
                    .setEnableAutoStartTracking(config.enableAutoStartTracking)
                    .setEnableRequestPermissionIfMissing(config.enableRequestPermissionIfMissing)
                    .build();
        }
    }
}
