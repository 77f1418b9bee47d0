// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the polygon container
// (annotations are not drawn here).
package com.evtetro.sdk.maps;

public class PolygonContainer {
    public PolygonContainer(NativeMapView nativeMapView, androidx.collection.LongSparseArray<com.evtetro.sdk.maps.annotations.Annotation> annotations) {}
}
