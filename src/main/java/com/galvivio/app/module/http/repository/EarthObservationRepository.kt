/*
 * Turns two ApiServices LiveData calls into MediatorLiveData streams of Resource2: one fetches
 * data ids for a named dataset and the other fetches earth catalogues for a source. Each method
 * marks its result as loading at once, subscribes the mediator to the service LiveData and maps
 * every emission to success or apiError. No state is kept between calls, so each call gets its own
 * mediator and its own request.
 */
package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.galvivio.app.module.http.model.earthObservation.EarthCatalogueResponse
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.Resource2

class EarthObservationRepository(
    private val apiServices: ApiServices
) {

    fun getDataIds(datasetNme: String): LiveData<Resource2<ArrayList<String>>> {
        val mediatorLiveData = MediatorLiveData<Resource2<ArrayList<String>>>()
        // This is assigned with value, not postValue, so the caller must be on the main thread.
        // Observers see loading(null) before any response arrives.
        mediatorLiveData.value = Resource2.loading(null)
        val apiResponse = apiServices.getDataIdList(datasetNme)
        // The mediator only relays the source while it has an active observer, so the response
        // reaches the caller only once something observes the returned LiveData.
        mediatorLiveData.addSource(apiResponse) { dataIdResponse ->
            run {
                if (dataIdResponse == null) {
                    mediatorLiveData.postValue(Resource2.apiError(null, null))
                    return@run
                }
                if (dataIdResponse.isSuccessful()) {
                    mediatorLiveData.postValue(
                        Resource2.success(
                            dataIdResponse.data, dataIdResponse.message
                        )
                    )
                } else {
                    // Error results put the message first and the data second, the reverse of the
                    // order used for success.
                    mediatorLiveData.postValue(
                        Resource2.apiError(
                            dataIdResponse.message, dataIdResponse.data
                        )
                    )
                }
            }
        }
        return mediatorLiveData
    }

    fun getEarthCatalogues(source: String): LiveData<Resource2<EarthCatalogueResponse>> {
        val mediatorLiveData = MediatorLiveData<Resource2<EarthCatalogueResponse>>()
        mediatorLiveData.value = Resource2.loading(null)
        val apiResponse = apiServices.getEarthCatalogues(source)
        mediatorLiveData.addSource(apiResponse) { earthCatalogueResponse ->
            run {
                if (earthCatalogueResponse == null) {
                    mediatorLiveData.postValue(Resource2.apiError(null, null))
                    return@run
                }
                if (earthCatalogueResponse.isSuccessful()) {
                    mediatorLiveData.postValue(
                        Resource2.success(
                            earthCatalogueResponse.data, earthCatalogueResponse.message
                        )
                    )
                } else {
                    mediatorLiveData.postValue(
                        Resource2.apiError(
                            earthCatalogueResponse.message, earthCatalogueResponse.data
                        )
                    )
                }
            }
        }
        return mediatorLiveData
    }

}
