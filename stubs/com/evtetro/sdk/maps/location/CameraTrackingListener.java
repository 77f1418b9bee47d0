// Stand-in for the map SDK's location component listener: camera tracking changes.
package com.evtetro.sdk.maps.location;

public interface CameraTrackingListener {
    void onCameraTrackingDismissed();

    void onCameraTrackingChanged(int mode);
}
