/*
 * Adds each accepted polyline to the native map, then stores it in the shared id-keyed array given
 * at construction.
 */
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineAnnotation;

class PolylineAdder implements PolylineConsumer {

    private final NativeMap nativeMap;
    private final LongSparseArray<PolylineAnnotation> polylines;

    PolylineAdder(NativeMap nativeMap, LongSparseArray<PolylineAnnotation> polylines) {
        this.nativeMap = nativeMap;
        this.polylines = polylines;
    }

    @Override
    public void accept(Polyline polyline) {
        nativeMap.addPolyline(polyline);
        // The polyline's id must already be a key, because setValueAt overwrites the slot found by
        // indexOfKey rather than inserting a new entry.
        polylines.setValueAt(polylines.indexOfKey(polyline.getId()), polyline);
    }
}
