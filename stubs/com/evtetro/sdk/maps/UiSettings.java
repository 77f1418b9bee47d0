// Stand-in for the map SDK's UI settings (no renderer here): keeps which gestures and ornaments are on.
package com.evtetro.sdk.maps;

import java.util.HashMap;
import java.util.Map;

public class UiSettings {
    private final Map<String, Object> settings = new HashMap<>();

    void set(String name, Object value) { settings.put(name, value); }

    public Object get(String name) { return settings.get(name); }
}
