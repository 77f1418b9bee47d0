package com.weldazo.maps.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapStyle;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows or hides the style's optional feature groups together. Disabling hides every group that is
 * shown and remembers it; enabling shows those groups again. Groups that were hidden by the user
 * stay hidden.
 */
public class MapFeaturePlugin {

    private final EvtetroMap map;
    private final Set<String> hiddenGroupIds = new HashSet<>();
    private boolean enabled = true;
    private boolean satellite = false;

    public MapFeaturePlugin(MapView mapView, EvtetroMap map, Style style) {
        this.map = map;
        // A new style shows its groups again; while disabled they are hidden on it too.
        mapView.addOnDidFinishLoadingStyleListener(() -> {
            if (!enabled) {
                hideShownGroups();
            }
        });
    }

    public void setEnabled(boolean enabled) {
        // Repeated values are ignored, so the groups are touched only on an actual change.
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        if (!enabled) {
            hideShownGroups();
            return;
        }
        map.loadFeatures(groups -> {
            for (MapStyle group : groups) {
                if (hiddenGroupIds.remove(group.getId())) {
                    map.showMapStyle(group);
                }
            }
        });
    }

    private void hideShownGroups() {
        map.loadFeatures(groups -> {
            for (MapStyle group : groups) {
                if (map.isShown(group)) {
                    map.hideMapStyle(group);
                    hiddenGroupIds.add(group.getId());
                }
            }
        });
    }

    public void setSatelliteMode(boolean satellite) {
        this.satellite = satellite;
    }
}
