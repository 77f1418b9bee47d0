// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the marker container
// (annotations are not drawn here).
package com.evtetro.sdk.maps;

public class MarkerContainer {
    public MarkerContainer(NativeMapView nativeMapView, androidx.collection.LongSparseArray<com.evtetro.sdk.maps.annotations.Annotation> annotations, IconManager icons, androidx.collection.LongSparseArray<com.evtetro.sdk.maps.geometry.LatLng> positions) {}
}
