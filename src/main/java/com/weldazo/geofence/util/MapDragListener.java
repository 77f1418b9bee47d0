package com.weldazo.geofence.util;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.geofence.models.CircleEditor;
import com.weldazo.geofence.models.PolygonEditor;

import java.util.List;

/**
 * Touch listener for the map view that drags the edited geofence. A touch that starts on a polygon
 * handle or inside the circle is a drag, reported while it moves and when it ends, with the
 * position it started from (the handle's own position for a handle). Other touches go on to the
 * map, so it still pans.
 */
public abstract class MapDragListener implements View.OnTouchListener {

    private final EvtetroMap map;
    private LatLng from;

    public MapDragListener(EvtetroMap map) {
        this.map = map;
    }

    public abstract void onDrag(PointF toPointF, LatLng toLatLng, LatLng fromLatLng);

    public abstract void onFinishedDragging(PointF point, LatLng toLatLng, LatLng fromLatLng);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                from = dragStart(point);
                break;
            case MotionEvent.ACTION_MOVE:
                if (from != null) {
                    onDrag(point, map.getProjection().fromScreenLocation(point), from);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (from != null) {
                    LatLng start = from;
                    from = null;
                    onFinishedDragging(point, map.getProjection().fromScreenLocation(point), start);
                    return true;
                }
                break;
            default:
                break;
        }
        return from != null;
    }

    private LatLng dragStart(PointF point) {
        List<Feature> hits = map.queryRenderedFeatures(point, PolygonEditor.DRAG_LAYER_ID, CircleEditor.DRAG_LAYER_ID);
        if (hits.isEmpty()) {
            return null;
        }
        if (hits.get(0).geometry() instanceof Point) {
            Point handle = (Point) hits.get(0).geometry();
            return new LatLng(handle.latitude(), handle.longitude());
        }
        return map.getProjection().fromScreenLocation(point);
    }
}
