package com.weldazo.maps.ui.mapplspin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.repository.EvtetroPinRepository

/**
 * Holds the pin picked on screen and a reverse-geocoded place as plain mutable fields, and passes
 * pin lookups to the repository.
 */
class EvtetroPinViewModel(private val repository: EvtetroPinRepository) : ViewModel() {

    var selectedPin: EvtetroPinObj? = null
    var revGeocode: PlaceRevGeocode? = null

    /**
     * The coordinate string goes to the repository unchanged, and its LiveData is returned as is.
     */
    fun fetchPins(latlng: String): LiveData<Resource2<EvtetroPinResponse>> {
        return repository.getEvtetroPin(latlng)
    }
}
