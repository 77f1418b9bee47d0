// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the map-change
// receiver; it keeps the listeners registered on the car surface.
package com.evtetro.sdk.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapChangeReceiver {
    final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void addOnCameraDidChangeListener(MapView.OnCameraDidChangeListener l) { listeners.add(l); }
    public void addOnCameraIsChangingListener(MapView.OnCameraIsChangingListener l) { listeners.add(l); }
    public void addOnCameraWillChangeListener(MapView.OnCameraWillChangeListener l) { listeners.add(l); }
    public void addOnDidBecomeIdleListener(MapView.OnDidBecomeIdleListener l) { listeners.add(l); }
    public void addOnDidFailLoadingMapListener(MapView.OnDidFailLoadingMapListener l) { listeners.add(l); }
    public void addOnDidFinishLoadingMapListener(MapView.OnDidFinishLoadingMapListener l) { listeners.add(l); }
    public void addOnDidFinishLoadingStyleListener(MapView.OnDidFinishLoadingStyleListener l) { listeners.add(l); }
    public void addOnDidFinishRenderingFrameListener(MapView.OnDidFinishRenderingFrameListener l) { listeners.add(l); }
    public void addOnDidFinishRenderingMapListener(MapView.OnDidFinishRenderingMapListener l) { listeners.add(l); }
    public void addOnSourceChangedListener(MapView.OnSourceChangedListener l) { listeners.add(l); }
    public void addOnWillStartLoadingMapListener(MapView.OnWillStartLoadingMapListener l) { listeners.add(l); }
    public void addOnWillStartRenderingFrameListener(MapView.OnWillStartRenderingFrameListener l) { listeners.add(l); }
    public void addOnWillStartRenderingMapListener(MapView.OnWillStartRenderingMapListener l) { listeners.add(l); }
    public void removeOnCameraDidChangeListener(MapView.OnCameraDidChangeListener l) { listeners.remove(l); }
    public void removeOnCameraIsChangingListener(MapView.OnCameraIsChangingListener l) { listeners.remove(l); }
    public void removeOnCameraWillChangeListener(MapView.OnCameraWillChangeListener l) { listeners.remove(l); }
    public void removeOnDidBecomeIdleListener(MapView.OnDidBecomeIdleListener l) { listeners.remove(l); }
    public void removeOnDidFailLoadingMapListener(MapView.OnDidFailLoadingMapListener l) { listeners.remove(l); }
    public void removeOnDidFinishLoadingMapListener(MapView.OnDidFinishLoadingMapListener l) { listeners.remove(l); }
    public void removeOnDidFinishLoadingStyleListener(MapView.OnDidFinishLoadingStyleListener l) { listeners.remove(l); }
    public void removeOnDidFinishRenderingFrameListener(MapView.OnDidFinishRenderingFrameListener l) { listeners.remove(l); }
    public void removeOnDidFinishRenderingMapListener(MapView.OnDidFinishRenderingMapListener l) { listeners.remove(l); }
    public void removeOnSourceChangedListener(MapView.OnSourceChangedListener l) { listeners.remove(l); }
    public void removeOnWillStartLoadingMapListener(MapView.OnWillStartLoadingMapListener l) { listeners.remove(l); }
    public void removeOnWillStartRenderingFrameListener(MapView.OnWillStartRenderingFrameListener l) { listeners.remove(l); }
    public void removeOnWillStartRenderingMapListener(MapView.OnWillStartRenderingMapListener l) { listeners.remove(l); }
}
