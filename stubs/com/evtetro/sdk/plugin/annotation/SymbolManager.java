// Stand-in for the map SDK's annotation plugin symbol manager (com.evtetro.sdk.plugin.annotation, served
// by no registry). Symbols are drawn by the renderer, which is not here; the manager keeps its layout
// properties.
package com.evtetro.sdk.plugin.annotation;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

public class SymbolManager {
    private Boolean iconAllowOverlap;
    private Boolean iconIgnorePlacement;

    public SymbolManager(MapView mapView, EvtetroMap map, Style style) {
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
    }
}
