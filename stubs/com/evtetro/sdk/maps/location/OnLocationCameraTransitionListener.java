// Stand-in for the map SDK's camera-transition listener of the location component (type only).
package com.evtetro.sdk.maps.location;

public interface OnLocationCameraTransitionListener {
}
