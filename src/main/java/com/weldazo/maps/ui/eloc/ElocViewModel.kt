package com.weldazo.maps.ui.eloc

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.place.PlaceRevGeocode

class ElocViewModel(
    private val elocRepository: ElocRepository
) : ViewModel() {

    enum class ElocErrorType{
        LOCATION_NOT_PRECISE,
        RESULT_NOT_FOUND
    }

    enum class ElocFlowType{
        FROM_ELOC_TUTORIAL,
        NORMAL_FLOW
    }

    var lastGeocode: PlaceRevGeocode? = null
        private set

    /**
     * All reverseGeocode calls return this same LiveData, and it forwards values only from the
     * source of the latest call.
     */
    private val geocodeResult = MediatorLiveData<Resource2<PlaceRevGeocode>>()
    private var geocodeSource: LiveData<Resource2<PlaceRevGeocode>>? = null

    val locationNotPrecise = ObservableField(false)

    val resultNotFound = ObservableField(false)
    private val showError = ObservableField(false)

    /** Whether the map shows its satellite style (the layer button's icon follows it). */
    val satelliteMode = ObservableField(false)

    /** True once a place was geocoded: its eloc details show instead of the getting-started card. */
    val elocDetailsVisible = ObservableField(false)
    private var flowType = ElocFlowType.FROM_ELOC_TUTORIAL

    private fun onGeocodeResult(x: Resource2<PlaceRevGeocode>?) {
        geocodeResult.setValue(x)
        // Only API_SUCCESS updates lastGeocode. Loading, error and exception results leave the
        // previous success in place.
        if(x?.status == Status2.API_SUCCESS){
            lastGeocode = x.data
            elocDetailsVisible.set(true)
        }
    }

    fun reverseGeocode(latitude: Double, longitude: Double): LiveData<Resource2<PlaceRevGeocode>> {
        val data = elocRepository.fetchReverseGeocode(latitude, longitude)
        geocodeSource?.let { geocodeResult.removeSource(it) }
        geocodeSource = data
        geocodeResult.addSource(data) { x -> onGeocodeResult(x)}
        return geocodeResult
    }

    fun fetchEloc(placeID: String): LiveData<Resource2<ElocRepository.ElocSelectionData>> {
        return elocRepository.fetchListOfEloc(placeID)
    }

    fun getFlowType(): ElocFlowType{
        return flowType
    }

    /**
     * Only an exact, case-sensitive match of the FROM_ELOC_TUTORIAL name selects it. Any other
     * string, including an empty one, gives NORMAL_FLOW.
     */
    fun setFlowType(screenType: String) {
        flowType = if(ElocFlowType.FROM_ELOC_TUTORIAL.name == screenType)
            ElocFlowType.FROM_ELOC_TUTORIAL
        else
            ElocFlowType.NORMAL_FLOW
    }

}
