/*
 * Defers inserting a layer until the map is ready. It then passes the stored id string, the layer,
 * the plugin and the map handle to DriveReplayPlugin.insertLayerBelow.
 */
package com.weldazo.devices.map.plugin;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.style.layers.Layer;

public final class NamedLayerMapReadyCallback implements OnMapReadyCallback {
    /**
     * Layer id string handed through as the first argument; this class never checks or alters it.
     */
    public final String belowLayerId;
    public final Layer layer;
    public final DriveReplayPlugin plugin;

    public NamedLayerMapReadyCallback(String belowLayerId, Layer layer, DriveReplayPlugin driveReplayPlugin) {
        this.belowLayerId = belowLayerId;
        this.layer = layer;
        this.plugin = driveReplayPlugin;
    }

    @Override
    public final void onMapReady(EvtetroMap mapHandle) {
        // Argument order follows the static method's signature: id, layer, plugin, then the map.
        DriveReplayPlugin.insertLayerBelow(this.belowLayerId, this.layer, this.plugin, mapHandle);
    }

    @Override
    // com.evtetro.sdk.maps.OnMapReadyCallback
    public void onMapError(int i, String str) {
        // Map errors are delegated to MapErrorHelper together with this callback.
        MapErrorHelper.onMapError(this, i, str);
    }
}
