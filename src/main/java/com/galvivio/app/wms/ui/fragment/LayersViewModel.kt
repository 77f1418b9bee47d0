/*
 * Keeps the catalogue layers and the chosen layer where the WMS fragments can share them, and
 * passes catalogue and data-id requests straight to the repository, returning its LiveData
 * unchanged.
 */
package com.galvivio.app.wms.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.earthObservation.EarthCatalogueResponse
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.module.http.repository.EarthObservationRepository

class LayersViewModel(private val repository: EarthObservationRepository) : ViewModel() {

    /**
     * Null means no catalogue is cached, so the layer list requests one.
     */
    var layers: List<Layer>? = null

    var selectedLayer: Layer? = null

    fun fetchLayerNames(layerName: String): LiveData<Resource2<ArrayList<String>>> {
        return repository.getDataIds(layerName)
    }

    fun loadCatalogue(): LiveData<Resource2<EarthCatalogueResponse>> {
        return repository.getEarthCatalogues("bhuvan,nasa,vedas")
    }

}
