package com.galvivio.app.module.http.model.maplayers;

import com.galvivio.app.module.http.model.maplayers.MapLayer;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The map layers offered to the user.
 */
public class MapLayersResponse {

    @SerializedName("mapLayers")
    private List<MapLayer> mapLayers;

    public List<MapLayer> getMapLayers() {
        return mapLayers;
    }
}
