/*
 * Turns event API calls into LiveData streams of DataResource for the UI layer. Each public method
 * creates a MediatorLiveData and, except for deleteEventFiles, posts a loading state first. It
 * then gets a LiveData from the cached API services, passing the authorization header, and adds it
 * as a source. A matching post…Result method turns each API response into a success, error or
 * exception DataResource. Every result is delivered with postValue, and sources are never removed,
 * so each emission of the API LiveData is translated. Request bodies are converted with Gson into
 * a JsonObject.
 */
package com.weldazo.maps.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.ApiResponse2
import com.galvivio.app.module.http.AuthTokenManager
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.EmptyResponse
import com.galvivio.app.module.http.ErrorResponse2
import com.galvivio.app.module.http.ExceptionResponse
import com.galvivio.app.module.http.SuccessResponse
import com.galvivio.app.module.http.model.events.CreateEventRequestModel
import com.galvivio.app.module.http.model.events.EventOnPlace

class EventRepository {

    /**
     * Reads the authorization header value from the shared AuthTokenManager instance.
     */
    private fun getAuthToken(): String {
        return AuthTokenManager.getInstance().authorizationHeader
    }

    /**
     * Passes resourceLocation to the API service unchanged as the request location.
     */
    fun getEventOnPlace(resourceLocation: String): LiveData<DataResource<EventOnPlace>> {
        val result = MediatorLiveData<DataResource<EventOnPlace>>()
        result.postValue(DataResource.createLoading<EventOnPlace>())
        val eventOnPlaceLiveData = ApiClientManager.getInstance().getCachedApiServices().getEventOnPlaceTemp(resourceLocation, AuthTokenManager.getInstance().authorizationHeader)
        result.addSource(eventOnPlaceLiveData) { eventOnPlaceApiResponse ->
            postEventOnPlaceResult(result, eventOnPlaceApiResponse)
        }
        return result
    }

    fun createEventOnPlace(placeID: String?, event: CreateEventRequestModel): LiveData<DataResource<String>> {
        val response = MediatorLiveData<DataResource<String>>()
        // Gson's default serializer leaves out null fields, so request fields left null, such as a
        // blank organization, are not sent at all.
        val json = Gson().toJsonTree(event) as JsonObject
        // Loading is posted before the call is made, so observers see it first; postValue delivers
        // it on the main thread.
        response.postValue(DataResource.createLoading<String>())
        getAuthToken()
        val eventOnPlaceLiveData = ApiClientManager.getInstance().getCachedApiServices().createEventOnPlaceTemp("https://development.api.example/explore/api/places/" + placeID + "/events",
                AuthTokenManager.getInstance().authorizationHeader, json)

        // The mediator forwards source emissions only while the returned LiveData has an active
        // observer.
        response.addSource(eventOnPlaceLiveData) { genericApiResponse -> postCreateEventResult(response, genericApiResponse) }
        return response
    }

    /**
     * Sends the same update request as updateEventOnPlace; the two differ only in which result
     * handler translates the response.
     */
    fun updateEvent(resourceLocation: String, model: CreateEventRequestModel): LiveData<DataResource<EventOnPlace>> {
        val eventOnPlaceMutableLiveData = MediatorLiveData<DataResource<EventOnPlace>>()
        eventOnPlaceMutableLiveData.postValue(DataResource.createLoading<EventOnPlace>())

        val json = Gson().toJsonTree(model) as JsonObject
        val updateEventLiveData = ApiClientManager.getInstance().cachedApiServices.updateEvent(resourceLocation, AuthTokenManager.getInstance().authorizationHeader, json)
        eventOnPlaceMutableLiveData.addSource(updateEventLiveData) { eventOnPlaceApiResponse -> postUpdateEventResult(eventOnPlaceMutableLiveData, eventOnPlaceApiResponse) }
        return eventOnPlaceMutableLiveData
    }

    fun updateEventOnPlace(resourceLocation: String, model: CreateEventRequestModel): LiveData<DataResource<EventOnPlace>> {
        val eventOnPlaceMutableLiveData = MediatorLiveData<DataResource<EventOnPlace>>()
        eventOnPlaceMutableLiveData.postValue(DataResource.createLoading<EventOnPlace>())
        val json = Gson().toJsonTree(model) as JsonObject
        val updateEventLiveData = ApiClientManager.getInstance().cachedApiServices.updateEvent(resourceLocation, AuthTokenManager.getInstance().authorizationHeader, json)
        eventOnPlaceMutableLiveData.addSource(updateEventLiveData) { eventOnPlaceApiResponse -> postUpdateEventOnPlaceResult(eventOnPlaceMutableLiveData, eventOnPlaceApiResponse) }
        return eventOnPlaceMutableLiveData
    }

    /**
     * Posts no loading state, so observers get nothing until the response arrives. The file names
     * are sent comma-joined under the "resource" key, so ["a", "b"] becomes "a,b".
     */
    fun deleteEventFiles(eventID: String, files: ArrayList<String>): LiveData<DataResource<Void>> {
        val response = MediatorLiveData<DataResource<Void>>()
        val transform = HashMap<String, String>()
        transform["resource"] = files.joinToString(",", transform = { "$it" })

        val url = "https://development.api.example/explore/api/event/deleteFile/" + eventID
        val api = ApiClientManager.getInstance().getCachedApiServices().deletePhotos(url, AuthTokenManager.getInstance().authorizationHeader, transform)

        response.addSource(api) { genericApiResponse -> postDeleteFilesResult(response, genericApiResponse) }
        return response
    }

    /**
     * A null response posts nothing. EmptyResponse posts success with null data.
     */
    private fun postEventOnPlaceResult(result: MediatorLiveData<DataResource<EventOnPlace>>, response: ApiResponse2<EventOnPlace>?) {
        if (response == null)
            return
        // An error keeps the HTTP code and the server's errors, while an exception carries only
        // its message.
        if (response is SuccessResponse) {
            result.postValue(DataResource.createSuccess(response.httpCode, response.body))
        } else if (response is ErrorResponse2<*>) {
            result.postValue(DataResource.createError<EventOnPlace>(response.httpCode, response.errors))
        } else if (response is ExceptionResponse<*>) {
            result.postValue(DataResource.createException<EventOnPlace>(response.errorMessage))
        } else if (response is EmptyResponse) {
            result.postValue(DataResource.createSuccess(response.httpCode, null))
        }
    }

    /**
     * A null response posts nothing; an EmptyResponse is reported as success with null data and
     * its HTTP code.
     */
    private fun postUpdateEventOnPlaceResult(eventOnPlaceMutableLiveData: MediatorLiveData<DataResource<EventOnPlace>>, eventOnPlaceApiResponse: ApiResponse2<EventOnPlace>?) {
        if (eventOnPlaceApiResponse == null)
            return

        when (eventOnPlaceApiResponse) {
            is SuccessResponse -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createSuccess(eventOnPlaceApiResponse.httpCode, eventOnPlaceApiResponse.body))
            }
            is ErrorResponse2<*> -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createError(eventOnPlaceApiResponse.httpCode, eventOnPlaceApiResponse.errors))
            }
            is ExceptionResponse<*> -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createException(eventOnPlaceApiResponse.errorMessage))
            }
            is EmptyResponse -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createSuccess(eventOnPlaceApiResponse.httpCode, null))

            }
        }
    }

    /**
     * Uses the same mapping as postUpdateEventOnPlaceResult: null posts nothing, and EmptyResponse
     * becomes success with null data.
     */
    private fun postUpdateEventResult(eventOnPlaceMutableLiveData: MediatorLiveData<DataResource<EventOnPlace>>, eventOnPlaceApiResponse: ApiResponse2<EventOnPlace>?) {
        if (eventOnPlaceApiResponse == null)
            return

        when (eventOnPlaceApiResponse) {
            is SuccessResponse -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createSuccess(eventOnPlaceApiResponse.httpCode, eventOnPlaceApiResponse.body))
            }
            is ErrorResponse2<*> -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createError(eventOnPlaceApiResponse.httpCode, eventOnPlaceApiResponse.errors))
            }
            is ExceptionResponse<*> -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createException(eventOnPlaceApiResponse.errorMessage))
            }
            is EmptyResponse -> {
                eventOnPlaceMutableLiveData.postValue(DataResource.createSuccess(eventOnPlaceApiResponse.httpCode, null))

            }
        }

    }

    /**
     * There is no explicit null check, but a null response matches none of the type checks, so
     * nothing is posted.
     */
    private fun postCreateEventResult(response: MediatorLiveData<DataResource<String>>, apiResponse: ApiResponse2<String>?) {
        if (apiResponse is SuccessResponse<*>) {
            response.postValue(DataResource.createSuccess(apiResponse.httpCode, (apiResponse as SuccessResponse<String>).body))
        } else if (apiResponse is ErrorResponse2<*>) {
            if ((apiResponse as ErrorResponse2<String>).httpCode == 401) {
                response.postValue(DataResource.createError((apiResponse as ErrorResponse2<String>).httpCode, apiResponse.errors))
            } else {
                response.postValue(DataResource.createError((apiResponse as ErrorResponse2<String>).httpCode, apiResponse.errors))
            }
        } else if (apiResponse is ExceptionResponse<*>) {
            response.postValue(DataResource.createException((apiResponse as ExceptionResponse<String>).errorMessage))
        } else if (apiResponse is EmptyResponse) {
            response.postValue(DataResource.createSuccess(apiResponse.httpCode, null))
        }
    }

    /**
     * A null or unrecognised response reaches the else branch and posts nothing.
     */
    private fun postDeleteFilesResult(result: MediatorLiveData<DataResource<Void>>, response: ApiResponse2<Void>?) {
        when (response) {
            is SuccessResponse -> {
                result.postValue(DataResource.createSuccess(response.httpCode, response.body))
            }
            is ErrorResponse2<*> -> {
                result.postValue(DataResource.createError<Void>(response.httpCode, response.errors))
            }
            is ExceptionResponse<*> -> {
                result.postValue(DataResource.createException<Void>(response.errorMessage))
            }
            is EmptyResponse -> {
                result.postValue(DataResource.createSuccess(response.httpCode, null))
            }
            else -> {}
        }
    }

}
