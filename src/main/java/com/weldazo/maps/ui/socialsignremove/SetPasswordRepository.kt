/*
 * Wraps the set-password call from ApiServices in a LiveData of Resource2 for the UI to observe.
 * setPassword returns a MediatorLiveData that starts in the loading state and passes each emission
 * of the service's LiveData to handleSetPasswordResult. That method turns success into a success
 * resource and each handled ApiError2 kind into an apiError with a message, using the
 * something_went_wrong string from AppUtils whenever no message can be read.
 */
package com.weldazo.maps.ui.socialsignremove

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.R

class SetPasswordRepository(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {

    //set password api with user id and password
    fun setPassword(userId: String, password: String): LiveData<Resource2<Void?>> {
        // MediatorLiveData only listens to an added source while it has an active observer, so
        // results reach the caller only while the returned LiveData is observed.
        val result = MediatorLiveData<Resource2<Void?>>()
        // Set with value rather than postValue, so the loading state is already there when the
        // caller first observes; this requires setPassword to be called on the main thread.
        result.value = Resource2.loading(null)

        val apiResponse = apiServices.setPassword(userId, password)
        result.addSource(apiResponse) { response ->
            handleSetPasswordResult(result, response)
        }
        return result
    }

    private fun handleSetPasswordResult(
        result: MediatorLiveData<Resource2<Void?>>,
        response: Resource2<Void?>
    ) {
        if (response.isSuccessful()) {
            // Success carries an empty message and passes the response data through unchanged.
            result.postValue(Resource2.success(response.data, ""))
        } else {
            try {
                when (val error = response.toError()) {
                    is ApiError2.BadRequest -> {
                        val errorResponse = error.parseError()
                        // If the error body has an errors list that is empty, get(0) throws and
                        // the catch below posts the generic message; a null parse result or null
                        // displayMessage falls back through the elvis instead.
                        result.postValue(
                            Resource2.apiError(
                                errorResponse?.errors?.get(0)?.displayMessage
                                    ?: stringUtils.getString(R.string.something_went_wrong),
                                null
                            )
                        )
                    }

                    is ApiError2.Authorization -> {
                        val oAuthError = error.parseAuthError()
                        result.postValue(
                            Resource2.apiError(
                                oAuthError?.error
                                    ?: stringUtils.getString(R.string.something_went_wrong),
                                null
                            )
                        )
                    }

                    is ApiError2.ServerError -> {
                        result.postValue(Resource2.apiError(error.errorMessage, null))
                    }

                    is ApiError2.Expection -> {
                        result.postValue(Resource2.apiError(error.errorMessage, null))
                    }
                }
            } catch (e: Exception) {
                // Reached by any exception from toError or from parsing in any branch, not only
                // BadRequest.
                result.postValue(Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }
        }
    }
}
