// Stand-in for the map SDK's car-surface renderer internals (no native renderer here): the map-change
// receiver; it keeps the listeners registered on the car surface.
package com.evtetro.sdk.maps;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapChangeReceiver {
    final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void n(MapView.OnCameraDidChangeListener l) { listeners.add(l); }
    public void o(MapView.OnCameraIsChangingListener l) { listeners.add(l); }
    public void p(MapView.s l) { listeners.add(l); }
    public void q(MapView.u l) { listeners.add(l); }
    public void r(MapView.OnDidFailLoadingMapListener l) { listeners.add(l); }
    public void s(MapView.OnDidFinishLoadingMapListener l) { listeners.add(l); }
    public void t(MapView.OnDidFinishLoadingStyleListener l) { listeners.add(l); }
    public void u(MapView.OnDidFinishRenderingFrameListener l) { listeners.add(l); }
    public void v(MapView.z l) { listeners.add(l); }
    public void w(MapView.a0 l) { listeners.add(l); }
    public void x(MapView.c0 l) { listeners.add(l); }
    public void y(MapView.d0 l) { listeners.add(l); }
    public void z(MapView.e0 l) { listeners.add(l); }
    public void B(MapView.OnCameraDidChangeListener l) { listeners.remove(l); }
    public void C(MapView.OnCameraIsChangingListener l) { listeners.remove(l); }
    public void D(MapView.s l) { listeners.remove(l); }
    public void E(MapView.u l) { listeners.remove(l); }
    public void F(MapView.OnDidFailLoadingMapListener l) { listeners.remove(l); }
    public void G(MapView.OnDidFinishLoadingMapListener l) { listeners.remove(l); }
    public void H(MapView.OnDidFinishLoadingStyleListener l) { listeners.remove(l); }
    public void I(MapView.OnDidFinishRenderingFrameListener l) { listeners.remove(l); }
    public void J(MapView.z l) { listeners.remove(l); }
    public void K(MapView.a0 l) { listeners.remove(l); }
    public void L(MapView.c0 l) { listeners.remove(l); }
    public void M(MapView.d0 l) { listeners.remove(l); }
    public void N(MapView.e0 l) { listeners.remove(l); }
}
