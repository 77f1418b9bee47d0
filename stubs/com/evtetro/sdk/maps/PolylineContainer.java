// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the polyline container
// (annotations are not drawn here).
package com.evtetro.sdk.maps;

public class PolylineContainer {
    public PolylineContainer(NativeMapView nativeMapView, androidx.collection.LongSparseArray<com.evtetro.sdk.maps.annotations.Annotation> annotations) {}
}
