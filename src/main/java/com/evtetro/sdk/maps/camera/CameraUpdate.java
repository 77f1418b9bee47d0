package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.EvtetroMap;

/** A change of the camera: gives the position the camera should take on the given map. */
public interface CameraUpdate {
    CameraPosition getCameraPosition(EvtetroMap map);
}
