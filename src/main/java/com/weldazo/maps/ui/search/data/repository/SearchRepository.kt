/*
 * Serves search data from two places: the local history table through MapDatabase and remote
 * search endpoints through Retrofit services. Local lookups return a MediatorLiveData that
 * forwards the first history result it sees, mapped by SearchHistoryMapper, and then detaches.
 * Auto suggest builds a query map, enqueues the call on the cached API services and wraps the
 * outcome in Resource2, keeping the latest Call in a field so the next request can cancel it.
 * Nearby, text search and hyperlink lookups only build parameters and return the LiveData that
 * apiServices gives back.
 */
package com.weldazo.maps.ui.search.data.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.db.MapDatabase
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.atlas.AutoSuggestAtlasResponse
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.app.module.http.services.ApiServices
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.ui.search.data.maping.SearchHistoryMapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Repository class for search suggestions.
 *
 * Reads the local search history and makes the search API calls.
 */
class SearchRepository(
        private val apiServices: ApiServices
) {

    // Stores auto suggestion call latest instance.
    private var autoSuggestCall: Call<AutoSuggestAtlasResponse>? = null

    /**
     * Fetch local saved search history results.
     *
     * @param searchText Text to be used for searching
     */
    fun searchLocal(searchText: String): LiveData<List<ELocation>> {
        val finalResult = MediatorLiveData<List<ELocation>>()
        // Under two characters the five latest entries are used; for example "a" gives the latest
        // five, while "ab" is wrapped in % wildcards so it matches names containing "ab" anywhere.
        val historyEntires: LiveData<List<SearchHistoryItem>> = if (searchText.length < 2) {
            MapDatabase.getDatabase().searchHistoryDao.observeLatest(5)
        } else {
            MapDatabase.getDatabase().searchHistoryDao.searchByName("%$searchText%")
        }
        // Recent searches from the search history, delivered once
        finalResult.addSource(historyEntires) {
            // Detaching on the first emission makes the read one-shot: later changes to the
            // history table do not reach the returned LiveData.
            finalResult.removeSource(historyEntires)
            // A null list posts nothing, so the observer then gets no value at all.
            it?.let {
                finalResult.postValue(SearchHistoryMapper().map(it.toList()))
            }
        }
        return finalResult
    }

    /**
     * Fetch auto suggestions from the auto suggest API.
     *
     * @param query Search Query
     */
    fun autoSuggest(
            query: String,
            latitude: Double,
            longitude: Double,
            username:String,
            mEnableNearbySuggestions: Boolean,
            boundingBox: BoundingBox?
    ): LiveData<Resource2<AutoSuggestAtlasResponse>> {
        // Only an earlier call that has already been executed is cancelled; that affects only the
        // LiveData returned for the earlier query.
        autoSuggestCall?.takeIf { it.isExecuted }?.cancel()
        val finalResponse = MutableLiveData<Resource2<AutoSuggestAtlasResponse>>()
        val map = HashMap<String, String>()

        map["query"] = query

        // A coordinate of exactly 0.0 counts as no location; (0.0, 77.2) sends no location key,
        // while (28.6, 77.2) sends "28.6,77.2".
        if (latitude != 0.0 && longitude != 0.0) {
            map["location"] = "$latitude,$longitude"
        }

        map["username"]= username
        // When nearby suggestions are off the bridge key is left out entirely rather than sent as
        // false.
        if (mEnableNearbySuggestions) {
            map["bridge"] = true.toString()
        }
        map["explain"] = true.toString()
        map["blurb"] = "vst"

        // The Call is stored before it is enqueued, so a later autoSuggest call can reach it; it
        // comes from ApiClientManager's cached services, not from the apiServices passed to the
        // constructor.
        autoSuggestCall = ApiClientManager.getInstance().cachedApiServices.getAutoSuggestAtlasResults(map)
        autoSuggestCall?.enqueue(object : Callback<AutoSuggestAtlasResponse> {
            override fun onFailure(call: Call<AutoSuggestAtlasResponse>, throwable: Throwable) {
                // The throwable is dropped, so the caller cannot tell a network error from a
                // cancellation; both give API_ERROR with null data.
                finalResponse.postValue(Resource2(Resource2.Status2.API_ERROR, null, null))
            }

            override fun onResponse(call: Call<AutoSuggestAtlasResponse>, response: Response<AutoSuggestAtlasResponse>) {
                // A non-2xx reply, like a failed or cancelled call, posts API_ERROR.
                if (response.isSuccessful) {
                    // The body is passed as is, so API_SUCCESS can still carry null data when the
                    // reply has no body.
                    finalResponse.postValue(Resource2(Resource2.Status2.API_SUCCESS, response.body(), null))
                } else {
                    finalResponse.postValue(Resource2(Resource2.Status2.API_ERROR, null, null))
                }
            }
        })
        return finalResponse
    }


    /**
     * The hyperlink goes straight to apiServices; no parameters are added here.
     */
    fun fetchNearbyAtlas(hyperLink: String): LiveData<com.galvivio.app.module.http.Resource2<NearbyAtlasResponse>> {
        return apiServices.getNearbyAtlasResult(hyperLink)
    }

     fun searchNearby(
      referenceLocation: LatLng?,
      boundingBox: BoundingBox?,
      keywords: Array<String>?,
      userName: String?,
      radius: Int, filterQueryData: String?
  ): LiveData<com.galvivio.app.module.http.Resource2<NearbyAtlasResponse>> {
        // Only present values become parameters: null or empty arguments leave their key out, and
        // a radius of 0 or less sends no radius.
        val map = HashMap<String, String>()
        if (referenceLocation != null) {
            map["refLocation"] = referenceLocation.latitude.toString() + "," + referenceLocation.longitude
        }
        if (boundingBox != null) {
            // Bounds are written as start lat,lng;end lat,lng, so start (1.0, 2.0) and end (3.0,
            // 4.0) give "1.0,2.0;3.0,4.0".
            map["bounds"] = (boundingBox.startLatitude).toString() + "," + boundingBox.startLongitude + ";" + boundingBox.endLatitude + "," + boundingBox.endLongitude
        }
        if (keywords != null && keywords.isNotEmpty()) {
            // Keywords are joined with semicolons, so ["cafe", "atm"] becomes "cafe;atm".
            map["keywords"] = TextUtils.join(";", keywords)
        }
        if (!TextUtils.isEmpty(userName)) {
            // TextUtils.isEmpty treats null as empty, so userName is non-null whenever this branch
            // runs.
            map["username"] = userName!!
        }

        // Static values
        map["itemCount"] = 30.toString()
        map["explain"] = true.toString()
        map["richData"] = true.toString()

        if (radius > 0) {
            map["radius"] = radius.toString()
        }
        if (filterQueryData != null) {
            map["filter"] = filterQueryData
        }
        return apiServices.getNearByAtlas(map)
    }

    fun textSearch(
            lat: Double,
            lng: Double,
            query: String?,
            loggedInUserName: String?
    ): LiveData<com.galvivio.app.module.http.Resource2<NearbyAtlasResponse>> {

        // Same 0.0 rule for location as in autoSuggest; query and username are left out only when
        // null, so an empty query string is still sent.
        val map = java.util.HashMap<String, String>()
        if (lat != 0.0 && lng != 0.0) {
            map["location"] = lat.toString() + "," + lng
        }
        if (query != null) {
            map["query"] = query
        }
        if (loggedInUserName != null) {
            map["username"] = loggedInUserName
        }
        map["blurb"] = "vst"
        map["explain"] = true.toString()
        map["richData"] = true.toString()

        return apiServices.getTextSearchAtlasResult(map)
    }


}
