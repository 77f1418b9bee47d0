/*
 * Detailed tracking settings with a builder. build() copies the fields into a BeaconConfig.Builder
 * chain with enabled set to true and returns the same CustomConfig. The start and end seconds go
 * to setInitialDelay and setMinDistance. LocationServiceStartWorker reads
 * BeaconConfig.initialDelay and minDistance as the epoch-second window in which it starts the
 * tracker service.
 */
package com.galvivio.sdk.beacon;

import android.content.Context;

import androidx.annotation.Keep;

import com.galvivio.sdk.beacon.core.BeaconConfig;

@Keep
public class CustomConfig {

    /**
     * Passed as the BeaconConfig priority value.
     */
    public int beaconStandByTimeInMins = 15;
    /**
     * Epoch seconds; when the end is also 0 the worker applies no time window at all.
     */
    public long beaconStartTimeInSec = 0;
    /**
     * Epoch seconds. If a start is set and this stays 0, the worker's window check fails, since no
     * current time is at or below 0 ms.
     */
    public long beaconEndTimeInSec = 0;
    public boolean detectDrive = true; //default true
    /**
     * Passed as the fastest interval.
     */
    public long timeWhileMovingInSec = 15;
    private int sensorFrequency = 1;
    public boolean enableAutoStartTracking = false;
    public boolean enableRequestPermissionIfMissing = true;

    /**
     * 4 * 60 * 1000 = 240000 ms, four minutes, passed as the update interval.
     */
    public long timeDelayFromMovingToStopInMillis = 4 * 60 * 1000;

    private CustomConfig() {

    }

    @Keep
    public static class Builder {

        /**
         * One instance, changed by every setter and returned by build.
         */
        CustomConfig config = new CustomConfig();

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private void setBeaconConfiguration(CustomConfig config) {
            BeaconConfig.Builder builder = new BeaconConfig.Builder(context);
            // Flags map the same way as in Config: auto-start goes to debug logging and permission
            // request goes to use sensors.
            builder.setPriority(config.beaconStandByTimeInMins)
                    .setFastestInterval(config.timeWhileMovingInSec)
                    .setUpdateInterval(config.timeDelayFromMovingToStopInMillis)
                    .setEnabled(true)
                    .setDebugLogging(config.enableAutoStartTracking)
                    .setUseSensors(config.enableRequestPermissionIfMissing)
                    .setInitialDelay(config.beaconStartTimeInSec)
                    .setMinDistance(config.beaconEndTimeInSec)
                    .build();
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

        public Builder setBeaconStartTimeInSec(long beaconStartTimeInSec) {
            config.beaconStartTimeInSec = beaconStartTimeInSec;
            return this;
        }

        public Builder setBeaconEndTimeInSec(long beaconEndTimeInSec) {
            config.beaconEndTimeInSec = beaconEndTimeInSec;
            return this;
        }

        public Builder setDetectDrive(boolean detectDrive) {
            config.detectDrive = detectDrive;
            return this;
        }

        /**
         * The int argument widens to the long field.
         */
        public Builder setTimeWhileMovingInSec(int timeWhileMovingInSec) {
            config.timeWhileMovingInSec = timeWhileMovingInSec;
            return this;
        }

        public Builder setBeaconStandByTimeInMins(int beaconStandByTimeInMins) {
            config.beaconStandByTimeInMins = beaconStandByTimeInMins;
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
         * Builder state reaches BeaconConfig only here.
         */
        public CustomConfig build() {
            setBeaconConfiguration(config);
            return config;
        }
    }


}
