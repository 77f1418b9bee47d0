/*
 * Supplies place lists and a reverse-geocoded place with its driving time to the UI as LiveData of
 * Resource values. The three search methods pass straight through to the search repository.
 * reverseGeocodeWithEta chains two requests on one MediatorLiveData. The reverse geocode reply is
 * handled first, and only on success does it add a driving ETA request from the last known
 * location to the first geocoded place. That ETA reply completes the pair.
 */
package com.weldazo.auto.car.ui.placelist

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evtetro.sdk.maps.Coordinates
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.auto.car.extension.toCoordinates
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.DrivingEtaRepository
import com.weldazo.auto.repository.SearchRepository
import com.weldazo.auto.vo.DrivingEta
import com.weldazo.auto.vo.DrivingEtaResponse
import com.weldazo.auto.vo.NearbyPlace
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ReverseGeoCodeResponse

class PlaceListViewModel : BaseViewModel() {

    private val searchRepository: SearchRepository
    private val drivingEtaRepository: DrivingEtaRepository

    init {
        this.searchRepository = AppComponent.getInstance().searchRepository
        this.drivingEtaRepository = AppComponent.getInstance().drivingEtaRepository
    }

    fun fetchNearbyPlacesByLink(hyperlink: Uri): LiveData<Resource<ArrayList<NearbyPlace>>> {
        return searchRepository.nearbySearchByUri(hyperlink)
    }

    fun fetchNearbyPlaces(
        codes: String,
        coordinates: Coordinates,
    ): LiveData<Resource<ArrayList<NearbyPlace>>> {
        return searchRepository.nearbySearchByCodes(codes, coordinates)
    }

    fun reverseGeocodeWithEta(
        restApiKey: String, latLng: LatLng, platform: String, building: Int,
    ): MediatorLiveData<Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>> {
        // The caller observes this single mediator for the whole chain, and the ETA source is
        // later added to it as well.
        val result = MediatorLiveData<Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>>()
        val coords = Coordinates(latLng.latitude, latLng.longitude)
        result.addSource(
            searchRepository.reverseGeoCode(restApiKey, coords, platform, building)) { response ->
            onReverseGeocodeLoaded(result, response)
        }
        return result
    }

    private fun onReverseGeocodeLoaded(
        result: MediatorLiveData<Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>>,
        res: Resource<ReverseGeoCodeResponse>,
    ) {
        // LOADING leaves the result without a value, so the caller sees nothing until success or
        // error.
        if (res.status == Resource.Status.SUCCESS) {
            val geocodeResponse = res.data!!
            val loc = LocationTracker.getInstance().lastLocation
            // Needs a last known location. A null one produces an error Resource.
            if (loc == null) {
                result.value = Resource.error("No last known location", null)
                return
            }
            // Only the first geocoded place becomes the destination, and a null or empty list ends
            // the chain with an error.
            val place = geocodeResponse.placeRevGeocodes?.firstOrNull()
            if (place == null) {
                result.value = Resource.error("No place found", null)
                return
            }
            val origin = loc.toCoordinates()
            val dest = arrayOf(
                Coordinates(place.lat, place.lng))
            result.addSource(drivingEtaRepository.getDrivingEta(origin, dest)) { response ->
                onDrivingEtaLoaded(result, geocodeResponse, response)
            }
        } else if (res.status == Resource.Status.ERROR) {
            // A null message becomes the text "null" here, since toString is called on the
            // nullable value.
            result.value = Resource.error(res.message.toString(), null)
        }
    }

    private fun onDrivingEtaLoaded(
        result: MediatorLiveData<Resource<Pair<ReverseGeoCodeResponse, DrivingEta?>>>,
        geocodeResponse: ReverseGeoCodeResponse,
        res: Resource<DrivingEtaResponse>,
    ) {
        // Any non-loading reply, including an error, still yields success with the geocode, so a
        // failed ETA only leaves the second value null.
        if (res.status == Resource.Status.LOADING) {
            return
        }
        // For example, an ETA list of three entries gives the first one, and a null or empty list
        // gives a null ETA.
        val len = if (res.data?.arrayList != null) res.data!!.arrayList!!.size else 0
        if (len > 0) {
            result.value = Resource.success(Pair(geocodeResponse, res.data!!.arrayList!![0]))
        } else {
            result.value = Resource.success(Pair(geocodeResponse, null))
        }
    }

    /**
     * Goes through the repository's text search, not the codes-based nearby search used by
     * fetchNearbyPlaces.
     */
    fun fetchNearbyPlacesByCodes(
        codes: String,
        coordinates: Coordinates,
    ): LiveData<Resource<ArrayList<NearbyPlace>>> {
        return searchRepository.textSearch(codes, coordinates)
    }

}
