/*
 * Turns calls on the API service into LiveData streams of Resource values for place lookups:
 * autosuggestion, nearby search by link or by codes, reverse geocoding and text search. Each
 * method builds its request from its arguments, emits a loading Resource, then awaits one
 * NetworkResponse and maps its variant to a success or error Resource. List searches, except
 * autosuggestion, are cut to at most six places before they are emitted. Error text comes from the
 * injected ErrorMessages or from fixed strings, and an exception thrown during the request is
 * caught and emitted as a generic error Resource.
 */
package com.weldazo.auto.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.evtetro.sdk.maps.Coordinates
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.vo.AutoSuggestionResult
import com.weldazo.auto.vo.NearbyPlace
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.ReverseGeoCodeResponse
import kotlinx.coroutines.Dispatchers
import java.net.HttpURLConnection

/**
 * Holds no mutable state; each call returns a new LiveData whose block starts once it has an
 * active observer, so every call makes its own request.
 */
class SearchRepository (private val apiService: AndroidAutoApiService, private val stringUtil: ErrorMessages) {
    /**
     * The username key is left out of the map when null, not sent as an empty entry. The success
     * body is passed through whole, with no six-item cap.
     */
    fun autosuggestion(query: String, coordinates: Coordinates, username: String? = null): LiveData<Resource<ArrayList<AutoSuggestionResult>>> = liveData {
        val param = HashMap<String, String>()
        param["query"] = query
        // Location is formatted by Coordinates.toStringValue, the same form that
        // nearbySearchByCodes and textSearch send.
        param["location"] = coordinates.toStringValue()
        if(username != null)
            param["username"] = username
        // Loading is emitted first so observers can show progress while the suspending service
        // call is pending.
        emit(Resource.loading(data = null))
        try {
            emit(
                    when (val response = apiService.autosuggestion(param)) {
                        is NetworkResponse.Success -> Resource.success(data = response.body)
                        is NetworkResponse.ServerError -> Resource.error(data = null, msg = "")
                        is NetworkResponse.NetworkError -> {
                            // NetworkError and UnknownError carry a throwable, which is printed
                            // here; the ServerError branch prints nothing.
                            response.error.printStackTrace()
                            Resource.error(data = null, msg = "")
                        }
                        is NetworkResponse.UnknownError -> {
                            response.error.printStackTrace()
                            Resource.error(data = null, msg = "")
                        }
                    }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Only thrown exceptions reach this branch; failures that come back as NetworkResponse
            // variants are mapped in the when above.
            emit(Resource.error(data = null, msg = stringUtil.getGenericErrorMessage()))
        }
    }

    /**
     * The whole request is carried by the Uri, which is handed to the service in its string form.
     */
    fun nearbySearchByUri(hyperlink: Uri): LiveData<Resource<ArrayList<NearbyPlace>>> = liveData {
        emit(Resource.loading(data = null))
        try {
            emit(
                    when (val response = apiService.nearbySearch(hyperlink.toString())) {
                        is NetworkResponse.Success -> {
                            // Results may be null; isNullOrEmpty lets a null or empty list through
                            // unchanged as success data.
                            val results = response.body.results

                            // Six or fewer results pass as they are. A longer list becomes a new
                            // ArrayList of the first six, so ten results keep indices 0 to 5. The
                            // copy is needed because subList returns a List view, not the
                            // ArrayList the Resource type requires.
                            Resource.success(
                                    data = if (results.isNullOrEmpty() || results.size <= 6) results
                                    else ArrayList(results.subList(0, 6))
                            )
                        }

                        is NetworkResponse.ServerError -> {
                            // A 204 No Content reply is shown to observers as an error with a
                            // no-results message, not as an empty success.
                            if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                                Resource.error(data = null, msg = "No results found nearby!")
                            } else {
                                Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                            }
                        }
                        is NetworkResponse.NetworkError -> Resource.error(data = null, msg = stringUtil.getNetworkErrorMessage())
                        is NetworkResponse.UnknownError -> Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                    }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(Resource.error(data = null, msg = stringUtil.getGenericErrorMessage()))
        }
    }

    /**
     * Unlike the other methods, this builder is given Dispatchers.IO as its coroutine context.
     */
    fun nearbySearchByCodes(codes: String, coordinates: Coordinates): LiveData<Resource<ArrayList<NearbyPlace>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(
                    when (val response = apiService.nearbySearch(codes, coordinates.toStringValue())) {
                        is NetworkResponse.Success -> {
                            val results = response.body.results
                            // Uses the same six-item cap as nearbySearchByUri.
                            Resource.success(
                                    data = if (results.isNullOrEmpty() || results.size <= 6) results
                                    else ArrayList(results.subList(0, 6))
                            )
                        }

                        is NetworkResponse.ServerError -> {
                            // A 204 reply is mapped the same way as in nearbySearchByUri.
                            if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                                Resource.error(data = null, msg = "No results found nearby!")
                            } else {
                                Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                            }
                        }
                        is NetworkResponse.NetworkError -> Resource.error(data = null, msg = stringUtil.getNetworkErrorMessage())
                        is NetworkResponse.UnknownError -> Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                    }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(Resource.error(data = null, msg = stringUtil.getGenericErrorMessage()))
        }
    }

    /**
     * Latitude and longitude go to the service as separate values, along with the key, platform
     * and pois count unchanged. The success body is emitted whole.
     */
    fun reverseGeoCode(restApiKey: String, coordinates: Coordinates, platform: String, pois: Int): LiveData<Resource<ReverseGeoCodeResponse>> = liveData {
        emit(Resource.loading(data = null))
        try {
            emit(
                    when (val response = apiService.getReverseGeocode(restApiKey, coordinates.latitude, coordinates.longitude, platform, pois)) {
                        is NetworkResponse.Success -> Resource.success(data = response.body)

                        is NetworkResponse.ServerError -> {
                            // A 204 here is also reported with the nearby no-results text, even
                            // though this is a reverse geocode.
                            if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                                Resource.error(data = null, msg = "No results found nearby!")
                            } else {
                                Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                            }
                        }
                        is NetworkResponse.NetworkError -> Resource.error(data = null, msg = stringUtil.getNetworkErrorMessage())
                        is NetworkResponse.UnknownError -> Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                    }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(Resource.error(data = null, msg = stringUtil.getGenericErrorMessage()))
        }
    }

    /**
     * Sends the free-text query with the location string; results are capped at six, as in the
     * nearby searches.
     */
    fun textSearch(query: String, coordinates: Coordinates): LiveData<Resource<ArrayList<NearbyPlace>>> = liveData {
        emit(Resource.loading(data = null))
        try {
            emit(
                    when (val response = apiService.textSearch(query, coordinates.toStringValue())) {
                        is NetworkResponse.Success -> {
                            val results = response.body.results

                            Resource.success(
                                    data = if (results.isNullOrEmpty() || results.size <= 6) results
                                    else ArrayList(results.subList(0, 6))
                            )
                        }

                        is NetworkResponse.ServerError -> {
                            if (response.code == HttpURLConnection.HTTP_NO_CONTENT) {
                                // This message leaves out the word nearby, unlike the other
                                // no-results messages.
                                Resource.error(data = null, msg = "No results found!")
                            } else {
                                Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                            }
                        }
                        is NetworkResponse.NetworkError -> Resource.error(data = null, msg = stringUtil.getNetworkErrorMessage())
                        is NetworkResponse.UnknownError -> Resource.error(data = null, msg = stringUtil.getGenericErrorMessage())
                    }
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // As in the other methods, a thrown exception is printed and replaced by the generic
            // error message.
            emit(Resource.error(data = null, msg = stringUtil.getGenericErrorMessage()))
        }
    }
}
