package com.weldazo.devices.util;

/**
 * Binding handler: the geofence list's button that opens the geofence picker/creator.
 */
public interface PickerHelper {
    void onPick();
}
