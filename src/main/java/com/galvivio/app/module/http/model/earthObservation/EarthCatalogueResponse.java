package com.galvivio.app.module.http.model.earthObservation;

import com.galvivio.app.module.http.model.earthObservation.Layer;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The earth observation layers on offer.
 */
public class EarthCatalogueResponse {

    @SerializedName("layerList")
    private List<Layer> layerList;

    public List<Layer> getLayerList() {
        return layerList;
    }
}
