// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the annotation manager
// (annotations are not drawn here).
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;
import com.evtetro.sdk.maps.geometry.LatLng;

public class AnnotationManager {
    public AnnotationManager(LongSparseArray<com.evtetro.sdk.maps.annotations.Annotation> annotations, IconManager icons, AnnotationContainer container, MarkerContainer markers,
               PolygonContainer polygons, PolylineContainer polylines, ShapeAnnotationContainer shapes, LongSparseArray<LatLng> positions) {}
}
