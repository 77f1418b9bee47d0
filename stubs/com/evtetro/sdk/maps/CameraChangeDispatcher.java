// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the camera-change
// dispatcher; it keeps the reason of the last camera move.
package com.evtetro.sdk.maps;

public class CameraChangeDispatcher implements EvtetroMap.OnCameraMoveStartedListener {
    int reason;

    @Override
    public void onCameraMoveStarted(int reason) { this.reason = reason; }
}
