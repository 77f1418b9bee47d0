/*
 * Turns a selected place id into the place plus an optional driving ETA, published through
 * etaResult. selectPlace posts the id, the mediator then subscribes to that place's details, and
 * once they load successfully it subscribes to an ETA query from the device's last known location
 * to the place. Loading states are ignored, and a place-details error becomes an error result. A
 * missing location, missing coordinates or empty ETA response still yields a success with a null
 * ETA.
 */
package com.weldazo.auto.car.ui.place

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weldazo.auto.car.extension.toCoordinates
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.DrivingEtaRepository
import com.weldazo.auto.vo.DrivingEta
import com.weldazo.auto.vo.DrivingEtaResponse
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.Resource

class PlaceEtaViewModel : ViewModel() {
    private val placeRepository = AppComponent.getInstance().placeRepository
    private val drivingEtaRepository: DrivingEtaRepository = AppComponent.getInstance().drivingEtaRepository
    private val placeIdInput = MutableLiveData<String>()
    /**
     * Observers receive either an error, or the place paired with its ETA or with null.
     */
    val etaResult = MediatorLiveData<Resource<Pair<PlaceDetails, DrivingEta?>>>()

    init {
        etaResult.addSource(placeIdInput) { onPlaceIdChanged(etaResult, it) }
    }

    private fun onPlaceIdChanged(etaResult: MediatorLiveData<Resource<Pair<PlaceDetails, DrivingEta?>>>, placeId: String){
        etaResult.addSource(placeRepository.getPlaceDetails(placeId)){
            onPlaceLoaded(etaResult, it)
        }
    }

    private fun onPlaceLoaded(etaResult: MediatorLiveData<Resource<Pair<PlaceDetails, DrivingEta?>>>, resource: Resource<PlaceDetails?>) {
        if( resource.status == Resource.Status.SUCCESS){
            // A SUCCESS resource is assumed to carry non-null details here.
            val placeData = resource.data!!
            val currentLocation = LocationTracker.getInstance().lastLocation
            val origin = currentLocation?.toCoordinates()
            val destination = placeData.coordinates()
            // Without both a device location and place coordinates no ETA can be requested, so the
            // place is published alone.
            if (origin == null || destination == null) {
                etaResult.postValue(Resource.success(Pair(placeData, null)))
                return
            }
            val destinations = arrayOf(destination)
            etaResult.addSource(drivingEtaRepository.getDrivingEta(origin, destinations)){
                onEtaLoaded(etaResult, placeData, it)
            }
        }else if( resource.status == Resource.Status.ERROR){
            etaResult.postValue(Resource.error( resource.message.toString(), null))
        }
    }

    private fun onEtaLoaded(etaResult: MediatorLiveData<Resource<Pair<PlaceDetails, DrivingEta?>>>, placeData: PlaceDetails, resource: Resource<DrivingEtaResponse>){
        // Both SUCCESS and ERROR reach this branch, so an ETA error is published as a success with
        // a null ETA and the place still shows.
        if( resource.status != Resource.Status.LOADING){
            if( (resource.data?.arrayList?.size ?: 0) > 0){
                // Only one destination was requested, so the first entry is taken as its ETA.
                val eta = resource.data!!.arrayList[0]
                etaResult.postValue(Resource.success(Pair(placeData, eta)))
            }else{
                etaResult.postValue(Resource.success(Pair(placeData, null)))
            }
        }
    }

    fun selectPlace(placeId: String){
        placeIdInput.postValue(placeId)
    }

}
