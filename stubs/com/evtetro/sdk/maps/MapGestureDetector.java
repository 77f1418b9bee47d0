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

    public void d0(PointF focalPoint) { this.focalPoint = focalPoint; }
    public void t(EvtetroMap.OnMapClickListener l) { listeners.add(l); }
    public void Z(EvtetroMap.OnMapClickListener l) { listeners.remove(l); }
    public void u(EvtetroMap.OnMapLongClickListener l) { listeners.add(l); }
    public void a0(EvtetroMap.OnMapLongClickListener l) { listeners.remove(l); }
    public void w(EvtetroMap.z l) { listeners.add(l); }
    public void s(EvtetroMap.l l) { listeners.add(l); }
    public void v(EvtetroMap.OnMoveListener l) { listeners.add(l); }
    public void b0(EvtetroMap.OnMoveListener l) { listeners.remove(l); }

    public void e0(Context context, AndroidGesturesManager manager, boolean attachDefaultListeners, boolean setDefaultMutuallyExclusives) {
        gesturesManager = manager;
    }

    public AndroidGesturesManager E() { return gesturesManager; }

    /** Cancels running gesture animations (none run here). */
    public void y() {}
}
