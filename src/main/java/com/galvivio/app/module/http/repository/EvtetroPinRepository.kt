/*
 * Turns the service's pin lookup for a latlng string into LiveData that starts at loading and then
 * mirrors each service emission as a success or an apiError.
 */
package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse
import com.galvivio.app.module.http.services.ApiServices

class EvtetroPinRepository(private val apiServices: ApiServices) {

    fun getEvtetroPin(
        latlng: String
    ): LiveData<Resource2<EvtetroPinResponse>> {

        val result = MediatorLiveData<Resource2<EvtetroPinResponse>>()
        // postValue may be called off the main thread; LiveData hands the value to observers on
        // the main thread later.
        result.postValue(Resource2.loading(null))
        val evtetroPinData = apiServices.getEvtetroPin(latlng)
        result.addSource(evtetroPinData) {
            onEvtetroPinResponse(result,it)

        }
        return result
    }


    private fun onEvtetroPinResponse(
        result: MediatorLiveData<Resource2<EvtetroPinResponse>>,
        it: Resource2<EvtetroPinResponse>?
    ) {

        // A null emission is not dropped but becomes an error with neither message nor data.
        if (it == null) {
            result.setValue(Resource2.apiError(null, null))
            return
        }

        // Both branches keep the source's message and data; only the status changes.
        if (it.isSuccessful()) {
            result.setValue(
                Resource2.success(
                    it.data ,
                    it.message
                )
            )
        } else {
            // Error case is here
            result.setValue(Resource2.apiError(it.message, it.data))
        }

    }

}
