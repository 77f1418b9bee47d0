// Stand-in for the map SDK's location puck options (no renderer here): kept by name.
package com.evtetro.sdk.maps.location;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class LocationComponentOptions {
    final Map<String, Object> values;

    LocationComponentOptions(Map<String, Object> values) {
        this.values = values;
    }

    /** Options from a style resource's attributes. */
    public static LocationComponentOptions createFromAttributes(Context context, int styleRes) {
        Map<String, Object> v = new HashMap<>();
        v.put("style", styleRes);
        return new LocationComponentOptions(v);
    }

    public static Builder builder(Context context) { return new Builder(new HashMap<>()); }

    public Builder toBuilder() { return new Builder(new HashMap<>(values)); }

    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> values;

        Builder(Map<String, Object> values) {
            this.values = values;
        }

        /** Layer the puck is drawn above. */
        public Builder layerAbove(String layer) { values.put("layerAbove", layer); return this; }
        public Builder elevation(float elevation) { values.put("elevation", elevation); return this; }
        public Builder padding(int[] padding) { values.put("padding", padding); return this; }
        public Builder layerBelow(String layer) { values.put("layerBelow", layer); return this; }
        public Builder r(boolean enabled) { values.put("r", enabled); return this; }
        public Builder foregroundDrawable(int style) { values.put("style", style); return this; }
        /** Marker drawables: GPS drawable by name (null for none), foreground, GPS drawable. */
        public Builder gpsName(String drawableName) { values.put("z", drawableName); return this; }
        public Builder gpsDrawable(int drawable) { values.put("A", drawable); return this; }
        public Builder v(int drawable) { values.put("v", drawable); return this; }
        public Builder o(int drawable) { values.put("o", drawable); return this; }
        public Builder u(int drawable) { values.put("u", drawable); return this; }

        public LocationComponentOptions build() { return new LocationComponentOptions(values); }
    }
}
