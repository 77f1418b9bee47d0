package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.f1;
import com.evtetro.sdk.maps.m1;
import com.evtetro.sdk.maps.n1;
import com.evtetro.sdk.maps.style.layers.Layer;

/**
 * Once the map is ready, passes belowLayerId, then the layer, the plugin and the map, to
 * DriveReplayPlugin.insertLayerBelow. Keep this order if the fields change.
 */
public final class NamedLayerMapReadyCallback implements n1 {
    public final String belowLayerId;
    public final Layer layer;
    public final DriveReplayPlugin plugin;

    public NamedLayerMapReadyCallback(String belowLayerId, Layer layer, DriveReplayPlugin driveReplayPlugin) {
        this.belowLayerId = belowLayerId;
        this.layer = layer;
        this.plugin = driveReplayPlugin;
    }

    @Override
    public final void onMapReady(f1 mapHandle) {
        DriveReplayPlugin.insertLayerBelow(this.belowLayerId, this.layer, this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.n1
    public void onMapError(int i, String str) {
        m1.a(this, i, str);
    }
}
