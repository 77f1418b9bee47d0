// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the annotation icon manager.
package com.evtetro.sdk.maps;

public class IconManager {
    public IconManager(NativeMapView nativeMapView) {}
}
