/*
 * Loads the data behind the eloc screen and returns it as LiveData that first holds a loading
 * state and then one success or error. A reverse geocode runs as a Retrofit call, and its nested
 * callback class writes the first place it finds into a MutableLiveData. The eloc list fetch
 * chains two LiveData sources on one MediatorLiveData. The save-list request is added only after
 * the eloc membership request succeeds, and the final value combines both filtered lists in an
 * ElocSelectionData.
 */
package com.weldazo.maps.ui.eloc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.galvivio.app.module.http.ExploreParams
import com.galvivio.app.module.http.ReverseGeocodeRepository
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.allitem.SaveList
import com.galvivio.app.module.http.model.eloclist.ElocListDataResponse
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.ValidationUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ElocRepository (
    private val apiServices: ApiServices
) {

    /**
     * Must be called on the main thread, because setValue is used directly. The loading value is
     * set before validation, so an observer attached later sees only the latest value, for example
     * the "Invalid location" error for coordinates that fail the check.
     */
    fun fetchReverseGeocode(latitude: Double, longitude: Double): LiveData<Resource2<PlaceRevGeocode>> {
        val liveData = MutableLiveData<Resource2<PlaceRevGeocode>>()
        liveData.setValue(Resource2.loading(null))

        // Validate coordinates before making API call
        if (!ValidationUtils.isValidCoordinates(latitude, longitude)) {
            liveData.setValue(Resource2.apiError("Invalid location", null))
            return liveData
        }

        val latLng = LatLng(latitude, longitude)
        // The call is built with false as its second argument and is answered asynchronously
        // through ReverseGeocodeCallback, which fills the returned liveData.
        val call = ReverseGeocodeRepository.createDetached().reverseGeocode(latLng, false)
        if (call?.isExecuted == true) call.cancel()
        call.enqueue(ReverseGeocodeCallback(liveData))
        return liveData
    }

    /**
     * The requests run only while the returned MediatorLiveData has an active observer, because
     * its sources are observed only then.
     */
    fun fetchListOfEloc(placeId : String): LiveData<Resource2<ElocSelectionData>>{
        val liveData = MediatorLiveData<Resource2<ElocSelectionData>>()
        AppPreferences.getInstance().userProfile.userId
        liveData.setValue(Resource2.loading(null))
        // Each successful emission rebuilds the membership list from scratch. Entries with a null
        // listId or one of the excluded ids are skipped, so a response with no listItems yields an
        // empty list rather than an error.
        liveData.addSource(apiServices.getListOfEloc(placeId)){
            if (it.isSuccessful) {
                val listOfPlaceId = arrayListOf<PoiUserListDataModel>()
                val response = it.data as ElocListDataResponse?
                if( response?.listItems != null) {
                    for (listItem in response.listItems!!) {
                        if (null == listItem.listId) continue
                        // these list ids are left out of the selection
                        when (listItem.listId) {
                            "1", "3", "4", "11", "6" -> {
                            }
                            else -> {
                                listOfPlaceId.add(PoiUserListDataModel(listItem.listId, listItem.itemId))
                            }
                        }
                    }
                }
                // The save-list request starts inside the first source's observer, so it runs only
                // after a successful membership result. A failure of either request ends in the
                // same generic apiError.
                liveData.addSource(apiServices.getAllSaveList(AppPreferences.getInstance().userProfile.username, false)
                ) {result ->
                    if (result.isSuccessful) {
                        // Null data or a null saveLists field leaves finalData empty, and success
                        // is still emitted with an empty list.
                        val listOfSaveList : List<SaveList>? = (result.data as AllItemSaveListResponse?)?.saveLists
                        val finalData = arrayListOf<SaveList>()
                        listOfSaveList?.forEach {
                            val listId = it.listId
                            // contribution, point-on-map and saved-route lists are not offered
                            if(listId.equals(ExploreParams.FavouriteType.CONTRIBUTION.id, ignoreCase = true)
                                || listId.equals(ExploreParams.FavouriteType.POINT_ON_MAP.id, ignoreCase = true)
                                || listId.equals(ExploreParams.FavouriteType.MY_SAVED_ROUTE.id, ignoreCase = true)  )
                                return@forEach

                            finalData.add(it)
                        }
                        val selectedData = ElocSelectionData().apply {
                            selectedItems = listOfPlaceId
                            saveLists = finalData
                        }
                        liveData.setValue(Resource2.success(selectedData,null))

                    } else {
                        liveData.setValue(Resource2.apiError("Something went wrong", null))
                    }
                }
            }
            else
                liveData.setValue(Resource2.apiError("Something went wrong", null))
        }

        return liveData
    }


    /**
     * Writes with setValue, which relies on Retrofit delivering the callback on the main thread.
     */
    private class ReverseGeocodeCallback(private val liveData: MutableLiveData<Resource2<PlaceRevGeocode>>): Callback<ReverseGeoCodeResponse> {

        override fun onFailure(call: Call<ReverseGeoCodeResponse>, t: Throwable) {

            // The exception state carries the throwable's message, which may be null.
            liveData.setValue(Resource2.exception(t.message, null))
            t.printStackTrace()
        }

        override fun onResponse(call: Call<ReverseGeoCodeResponse>, response: Response<ReverseGeoCodeResponse>) {
            // Success needs the body's own response code to be 200, not only a successful HTTP
            // status. A null body falls to the generic error.
            if (response.body() != null && response.body()?.getResponseCode() == 200 ) {
                val placeRevGeocodes = response.body()?.getPlaceRevGeocodes()
                if(null != placeRevGeocodes && placeRevGeocodes.isNotEmpty()){
                    // Only the first reverse geocode is used: with three results, index 0 is
                    // emitted and the rest are dropped.
                    liveData.setValue(Resource2.success(placeRevGeocodes[0], null))
                } else {
                    liveData.setValue(Resource2.apiError("Something went wrong", null))
                }
            } else {
                liveData.setValue(Resource2.apiError("Something went wrong", null))
            }
        }

    }

    /**
     * Both fields stay null until fetchListOfEloc fills them; after that both are non-null, though
     * possibly empty.
     */
    class ElocSelectionData {
        var saveLists: ArrayList<SaveList>? = null
        var selectedItems: ArrayList<PoiUserListDataModel>? = null
    }
}
