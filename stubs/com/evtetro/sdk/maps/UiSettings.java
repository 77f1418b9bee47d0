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
    public void V0(android.graphics.drawable.Drawable image) { set("V0", image); }

    public void o1(int left, int top, int right, int bottom) { set("o1", new int[]{left, top, right, bottom}); }

    public void W0(int left, int top, int right, int bottom) { set("W0", new int[]{left, top, right, bottom}); }

    public void k1(int left, int top, int right, int bottom) { set("k1", new int[]{left, top, right, bottom}); }

    public void S0(boolean enabled) { set("S0", enabled); }

    public void U0(int gravity) { set("U0", gravity); }
}
