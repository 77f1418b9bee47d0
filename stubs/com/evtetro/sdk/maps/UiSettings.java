// Stand-in for the map SDK's UI settings (no renderer here): keeps which gestures and ornaments are on.
package com.evtetro.sdk.maps;

import java.util.HashMap;
import java.util.Map;

public class UiSettings {
    private final Map<String, Object> settings = new HashMap<>();

    void set(String name, Object value) { settings.put(name, value); }

    public Object get(String name) { return settings.get(name); }

    /** Attribution/logo and compass switches and margins, kept under the names the callers use. */
    public void m1(boolean enabled) { set("m1", enabled); }

    public void b(boolean enabled) { set("b", enabled); }

    public void N0(boolean enabled) { set("N0", enabled); }

    public void y1(boolean enabled) { set("y1", enabled); }

    public void i1(boolean enabled) { set("i1", enabled); }

    public void r1(boolean enabled) { set("r1", enabled); }

    /** Compass image. */
    public void setCompassImage(android.graphics.drawable.Drawable image) { set("setCompassImage", image); }

    public void o1(int left, int top, int right, int bottom) { set("o1", new int[]{left, top, right, bottom}); }

    public void setCompassMargins(int left, int top, int right, int bottom) { set("setCompassMargins", new int[]{left, top, right, bottom}); }

    public void k1(int left, int top, int right, int bottom) { set("k1", new int[]{left, top, right, bottom}); }

    public void setCompassEnabled(boolean enabled) { set("setCompassEnabled", enabled); }

    public void setCompassGravity(int gravity) { set("setCompassGravity", gravity); }
}
