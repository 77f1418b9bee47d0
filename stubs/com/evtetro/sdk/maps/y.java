// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the annotation icon manager.
package com.evtetro.sdk.maps;

public class y {
    public y(NativeMapView nativeMapView) {}
}
