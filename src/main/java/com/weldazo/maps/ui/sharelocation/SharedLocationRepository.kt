/*
 * Wraps the share-location network calls and a reverse geocode lookup. Each public method builds a
 * new LiveData, enqueues one Retrofit call and returns at once. A private callback bound to that
 * LiveData later maps the HTTP outcome into a Resource2 success, apiError or exception. Callers
 * must observe the returned LiveData, which gets at most a loading state and one result; most
 * calls read the userId from pref.userProfile at call time.
 */
package com.weldazo.maps.ui.sharelocation

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.ReverseGeocodeRepository
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.model.sharepin.ValidateUser
import com.galvivio.app.module.http.model.sharepin.request.EditShareLocationRequest
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.maps.geometry.LatLng
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SharedLocationRepository(private val pref: AppPreferences) {

    /**
     * Takes the receivers to share with. When pref.userProfile is null, no request is made and the
     * returned LiveData never gets a value, so an observer sees neither a loading nor an error
     * state.
     */
    fun requestShareLocation(shareRequest: List<ReceiverList?>): LiveData<Resource2<Void?>> {

        val liveData = MutableLiveData<Resource2<Void?>>()
        if (pref.userProfile != null) {
            val call: Call<Void?> = ApiClientManager.getInstance().cachedApiServices
                .requestShareLocation(pref.userProfile?.userId, shareRequest)
            // Loading is set before enqueuing, so an observer attached to the returned LiveData
            // sees it first; assigning value this way must happen on the main thread.
            liveData.value = Resource2.loading(null)
            call.enqueue(ShareRequestCallback(liveData))
        }
        return liveData
    }

    /**
     * Maps the reply: 202 is success and 204 is reported as an error. Any other code, including
     * other 2xx codes, becomes an error carrying the HTTP reason phrase or the generic message.
     */
    private class ShareRequestCallback(private val liveData: MutableLiveData<Resource2<Void?>>) :
        Callback<Void?> {
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            // The throwable is dropped, so every transport failure shows the same message.
            liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
        }

        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            if (response.code() == 202) {
                liveData.value = Resource2.success(null, null)
            } else if (response.code() == 204) {
                liveData.value = Resource2.apiError("No Content Found", null)
            } else liveData.value = Resource2.apiError(
                if (response.message() == null) "Unable to reached server at this moment" else response.message(),
                null
            )
        }

    }

    fun editShareLocation(editShareLocationRequest: EditShareLocationRequest): LiveData<Resource2<Void?>> {
        val liveData = MutableLiveData<Resource2<Void?>>()

        liveData.value = Resource2.loading(null)
        ApiClientManager.getInstance().cachedApiServices.editShareLocation(
            pref.userProfile.userId,
            editShareLocationRequest
        ).enqueue(EditShareLocationCallback(liveData))

        return liveData
    }

    /**
     * Only 200 counts as success; 304 means there was no sharing instance to change, and every
     * other code gets the generic message.
     */
    private class EditShareLocationCallback(private val liveData: MutableLiveData<Resource2<Void?>>) :
        Callback<Void?> {
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
        }

        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            if (response.code() == 200) {
                liveData.value = Resource2.success(null, null)
            } else if (response.code() == 304) {
                liveData.value = Resource2.apiError(
                    "No share location instance to update or stop sharing", null
                )
            } else liveData.value = Resource2.apiError(
                "Unable to reached server at this moment", null
            )
        }

    }

    /**
     * Unlike the other requests, this one emits no loading state; the LiveData stays empty until
     * the callback posts.
     */
    fun fetchSharedLocationUsers(): LiveData<Resource2<List<SharedLocationUserList?>?>> {
        val liveData = MediatorLiveData<Resource2<List<SharedLocationUserList?>?>>()
        val userId = pref.userProfile.userId

        ApiClientManager.getInstance().cachedApiServices.getSharedLocationUserList(userId)
            .enqueue(SharedLocationUsersCallback(liveData))

        return liveData
    }

    private class SharedLocationUsersCallback(private val liveData: MediatorLiveData<Resource2<List<SharedLocationUserList?>?>>) :
        Callback<List<SharedLocationUserList?>?> {
        override fun onFailure(call: Call<List<SharedLocationUserList?>?>, t: Throwable) {
            // postValue hands the result to the main thread later, so it may be called from any
            // thread; the exception keeps the throwable's message, which may be null.
            liveData.postValue(Resource2.exception(t.message, null))
        }

        override fun onResponse(
            call: Call<List<SharedLocationUserList?>?>,
            response: Response<List<SharedLocationUserList?>?>
        ) {
            if (response.isSuccessful) {
                // Any 2xx reply is a success, and a null body gives a success holding a null list.
                liveData.postValue(Resource2.success(response.body(), null))
            } else liveData.postValue(
                Resource2.apiError(
                    "We are having some difficulties reaching our network right now. Please try again later.",
                    null
                )
            )
        }

    }

    /**
     * Removes the entry named by userHandle and handleType for the current user.
     */
    fun deleteSharedLocation(
        userHandle: String?,
        handleType: String?
    ): LiveData<Resource2<Void?>> {
        val liveData = MutableLiveData<Resource2<Void?>>()
        liveData.value = Resource2.loading(null)
        ApiClientManager.getInstance().cachedApiServices.deleteSharedLocationEntry(
            pref.userProfile.userId, userHandle, handleType
        ).enqueue(DeleteSharedLocationCallback(liveData))
        return liveData
    }

    private class DeleteSharedLocationCallback(private val liveData: MutableLiveData<Resource2<Void?>>) :
        Callback<Void?> {
        override fun onFailure(call: Call<Void?>, t: Throwable) {
            liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
        }

        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            // Here 204 is the only success code, unlike 202 for sharing and 200 for editing; 304
            // means nothing was found to stop.
            if (response.code() == 204) {
                liveData.value = Resource2.success(null, null)
            } else if (response.code() == 304) {
                liveData.value = Resource2.apiError("No share location instance to update or stop sharing", null)
            } else liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
        }

    }

    /**
     * Converts the Location to LatLng and asks for its address; the success value is the formatted
     * address string, not the whole response.
     */
    fun reverseGeocode(currentLocation: Location): LiveData<Resource2<String?>> {
        val target = LatLng(currentLocation)
        val liveData = MediatorLiveData<Resource2<String?>>()

        // Loading is posted rather than set. If the callback posts its result before the main
        // thread runs, LiveData delivers only the later value, so observers can miss the loading
        // state.
        liveData.postValue(Resource2.loading(null))
        ReverseGeocodeRepository.createDetached()
            .reverseGeocode(target, false)
            .enqueue(ReverseGeocodeCallback(liveData))

        return liveData
    }

    private class ReverseGeocodeCallback(private val liveData: MediatorLiveData<Resource2<String?>>) :
        Callback<ReverseGeoCodeResponse?> {
        override fun onFailure(call: Call<ReverseGeoCodeResponse?>, t: Throwable) {
            liveData.postValue(Resource2.exception(t.message, null))
        }

        override fun onResponse(
            call: Call<ReverseGeoCodeResponse?>,
            response: Response<ReverseGeoCodeResponse?>
        ) {
            val response1 = response.body()
            // A null body, a responseCode other than 200 or an empty result posts an error.
            if (response1 != null) {
                if (response1.responseCode == 200) {
                    // Only the first geocode result is used; any others in the list are ignored.
                    val placeRevGeocodes = response1.placeRevGeocodes

                    if (placeRevGeocodes != null && !placeRevGeocodes.isEmpty()) {
                        liveData.postValue(
                            Resource2.success(
                                placeRevGeocodes[0].formattedAddress,
                                null
                            )
                        )
                        // Returns early, so the error post below runs only on the failure paths.
                        return
                    }
                }
            }
            liveData.postValue(Resource2.apiError("Unable to reached server at this moment", null))
        }


    }

    /**
     * Sends the given url to the validation endpoint; its ValidateUser result is the type the
     * navigator's showDeepLinkDetail accepts.
     */
    fun validateSharedLocationUser(url: String): LiveData<Resource2<ValidateUser?>> {
        val liveData = MutableLiveData<Resource2<ValidateUser?>>()

        liveData.value = Resource2.loading(null)
        ApiClientManager.getInstance().cachedApiServices.validateShareLocationUser(url)
            .enqueue(ValidateUserCallback(liveData))
        return liveData
    }

    private class ValidateUserCallback(private val liveData: MutableLiveData<Resource2<ValidateUser?>>) :
        Callback<ValidateUser?> {
        override fun onFailure(call: Call<ValidateUser?>, t: Throwable) {
            liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
        }

        override fun onResponse(call: Call<ValidateUser?>, response: Response<ValidateUser?>) {
            // Any 2xx reply counts as success, even with a null body; non-2xx replies and
            // transport failures both show the generic message.
            if (response.isSuccessful) {
                liveData.value = Resource2.success(response.body(), null)
            } else {
                liveData.value = Resource2.apiError("Unable to reached server at this moment", null)
            }
        }

    }
}
