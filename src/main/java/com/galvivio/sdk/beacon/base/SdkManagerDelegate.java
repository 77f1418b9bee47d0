/*
 * Exposes the manager singleton through ISdkManager by passing each call through unchanged and
 * returning its result. It adds no state or checks, so every delegate the factory creates acts on
 * the same shared manager and its stored preferences.
 */
package com.galvivio.sdk.beacon.base;

import android.location.Location;

import com.galvivio.sdk.beacon.TrackingStateDispatcher;
import com.galvivio.sdk.beacon.callbacks.ISdkManager;
import com.galvivio.sdk.beacon.core.model.createdevice.DeviceResponse;

class SdkManagerDelegate implements ISdkManager {

    /**
     * Set once by the constructor and never null-checked; the factory always passes the singleton.
     */
    private BeaconSdkManager manager;

    public SdkManagerDelegate(BeaconSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void addNotificationIconsAndTitle(int smallIcon, int largeIcon, String title, String content, String app, int colorId) {

        manager.addNotificationIconsAndTitle(smallIcon, largeIcon, title, content, app, colorId);

    }

    @Override
    public void addTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        manager.addTrackingStateListener(listener);

    }

    @Override
    public String getDeviceId() {
        return manager.getDeviceId();
    }

    @Override
    public void getOneTimeLocationUpdate() {
        manager.getOneTimeLocationUpdate();
    }

    /**
     * This no-argument form enqueues the start worker, while initTracking(response) only stores
     * the device response.
     */
    @Override
    public void initTracking() {

        manager.initTracking();
    }

    @Override
    public boolean isInitialized() {
        return manager.isInitialized();
    }

    @Override
    public boolean isRunning() {
        return manager.isRunning();
    }

    @Override
    public void removeTrackingStateListener(TrackingStateDispatcher.TrackingStateListener listener) {
        manager.removeTrackingStateListener(listener);

    }

    @Override
    public void setManualLocation(long timestamp, Location location, boolean isForeground) {
        manager.setManualLocation(timestamp, location, isForeground);
    }

    @Override
    public void startTracking() {
        manager.startTracking();
    }

    @Override
    public void stopTracking() {
        manager.stopTracking();

    }

    @Override
    public void initTracking(DeviceResponse response) {
        manager.initTracking(response);

    }
}
