// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the gesture detector of
// the car surface; it keeps the listeners the map registers (the host sends no touches here).
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.PointF;
import com.evtetro.sdk.gestures.AndroidGesturesManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapGestureDetector {
    final List<Object> listeners = new CopyOnWriteArrayList<>();
    private AndroidGesturesManager gesturesManager;
    PointF focalPoint;

    public MapGestureDetector(Context context, Transform transform, Projection projection, Object uiSettings, AnnotationManager annotations, CameraChangeDispatcher cameraDispatcher) {}

    public void setFocalPoint(PointF focalPoint) { this.focalPoint = focalPoint; }
    public void addOnMapClickListener(EvtetroMap.OnMapClickListener l) { listeners.add(l); }
    public void removeOnMapClickListener(EvtetroMap.OnMapClickListener l) { listeners.remove(l); }
    public void addOnMapLongClickListener(EvtetroMap.OnMapLongClickListener l) { listeners.add(l); }
    public void removeOnMapLongClickListener(EvtetroMap.OnMapLongClickListener l) { listeners.remove(l); }
    public void addOnFlingListener(EvtetroMap.OnFlingListener l) { listeners.add(l); }
    public void addOnRotateListener(EvtetroMap.OnRotateListener l) { listeners.add(l); }
    public void addOnMoveListener(EvtetroMap.OnMoveListener l) { listeners.add(l); }
    public void removeOnMoveListener(EvtetroMap.OnMoveListener l) { listeners.remove(l); }

    public void setGesturesManager(Context context, AndroidGesturesManager manager, boolean attachDefaultListeners, boolean setDefaultMutuallyExclusives) {
        gesturesManager = manager;
    }

    public AndroidGesturesManager getGesturesManager() { return gesturesManager; }

    /** Cancels running gesture animations (none run here). */
    public void cancelAnimators() {}
}
