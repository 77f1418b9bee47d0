// Stand-in for the map SDK's location component activation options.
package com.evtetro.sdk.maps.location;

import android.content.Context;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.engine.LocationEngine;

public class LocationComponentActivationOptions {
    final Context context;
    final Style style;
    final LocationComponentOptions options;
    final LocationEngine engine;
    final boolean useDefaultEngine;

    LocationComponentActivationOptions(Builder b) {
        context = b.context;
        style = b.style;
        options = b.options;
        engine = b.engine;
        useDefaultEngine = b.useDefaultEngine;
    }

    public static Builder builder(Context context, Style style) { return new Builder(context, style); }

    public static class Builder {
        final Context context;
        final Style style;
        LocationComponentOptions options;
        LocationEngine engine;
        boolean useDefaultEngine = true;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) { this.options = options; return this; }
        public Builder locationEngine(LocationEngine engine) { this.engine = engine; return this; }
        public Builder useDefaultLocationEngine(boolean useDefaultEngine) { this.useDefaultEngine = useDefaultEngine; return this; }
        public LocationComponentActivationOptions build() { return new LocationComponentActivationOptions(this); }
    }
}
