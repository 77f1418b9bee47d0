// Stand-in for the map SDK's map view (no native renderer here): a plain View that draws the
// background colour, keeps the map object and its camera, hands the map object out once it is
// ready and tells its listeners when the style has loaded.
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.evtetro.sdk.maps.camera.CameraPosition;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "evtetro_map_camera";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EvtetroMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final View compass;
    private boolean created;
    private boolean destroyed;
    private boolean ready;
    private CameraPosition camera;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        map = new EvtetroMap(this);
        compass = new View(context);
        addView(compass, new LayoutParams(0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xEE, 0xEC, 0xE6));
        super.onDraw(canvas);
    }

    void cameraChanged(CameraPosition position) {
        camera = position;
        invalidate();
    }

    /** The camera the view shows. */
    public CameraPosition getCamera() { return camera; }

    /** Runs the style's callbacks, then tells the listeners registered before they ran. */
    void styleLoaded(Runnable callbacks) {
        List<Object> registered = new ArrayList<>(listeners);
        callbacks.run();
        for (Object l : registered) {
            if (l instanceof OnDidFinishLoadingStyleListener) ((OnDidFinishLoadingStyleListener) l).onDidFinishLoadingStyle();
        }
        invalidate();
    }

    // Lifecycle
    public void onCreate(Bundle state) {
        created = true;
        if (state != null && state.containsKey(STATE_CAMERA)) {
            double[] c = state.getDoubleArray(STATE_CAMERA);
            map.moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new com.evtetro.sdk.maps.geometry.LatLng(c[0], c[1]), c[2], c[3], c[4], null)));
        }
    }

    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onLowMemory() { }

    public void onSaveInstanceState(Bundle out) {
        CameraPosition c = map.getCameraPosition();
        if (c.target != null) {
            out.putDoubleArray(STATE_CAMERA, new double[]{c.target.getLatitude(), c.target.getLongitude(), c.zoom, c.tilt, c.bearing});
        }
    }

    public void onDestroy() {
        destroyed = true;
        waiting.clear();
        listeners.clear();
    }

    /** Whether the view has been destroyed. */
    public boolean isDestroyed() { return destroyed; }

    /** The compass ornament view. */
    public View getCompassView() { return compass; }

    /** Hands the map object to the callback on the main looper, or at once when it was handed out before (as the SDK does). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) return;
        if (ready) {
            callback.onMapReady(map);
            return;
        }
        waiting.add(callback);
        handler.post(() -> {
            ready = true;
            if (destroyed || !waiting.remove(callback)) return;
            callback.onMapReady(map);
        });
    }

    /** Top padding of the map's ornaments. */
    public void e0(int top) {
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    public void addOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener l) { listeners.add(l); }
    public void removeOnDidFinishLoadingStyleListener(OnDidFinishLoadingStyleListener l) { listeners.remove(l); }
    public void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener l) { listeners.add(l); }
    public void removeOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener l) { listeners.remove(l); }

    public interface OnDidFinishLoadingStyleListener {
        void onDidFinishLoadingStyle();
    }

    public interface OnDidFinishRenderingFrameListener {
        void h(boolean fully);
    }

    public interface OnCameraDidChangeListener {
        void g(boolean animated);
    }

    public interface OnCameraIsChangingListener {
        void onCameraIsChanging();
    }

    public interface OnDidFailLoadingMapListener {
        void onDidFailLoadingMap(String message);
    }

    public interface OnDidFinishLoadingMapListener {
        void onDidFinishLoadingMap();
    }

    // Camera-will-change, idle, rendered-map, source-changed and will-start listeners (only registered here).
    public interface OnCameraWillChangeListener {}

    public interface OnDidBecomeIdleListener {}

    public interface OnDidFinishRenderingMapListener {}

    public interface OnSourceChangedListener {}

    public interface OnWillStartLoadingMapListener {}

    public interface OnWillStartRenderingFrameListener {}

    public interface OnWillStartRenderingMapListener {}
}
