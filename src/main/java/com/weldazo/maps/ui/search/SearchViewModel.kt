/*
 * Builds the list of result sections for the search screen by combining fixed entries (current
 * location, choose on map, saved home or work), matches from a local lookup, and an auto-suggest
 * API response into one MediatorLiveData. search() starts each round. It fills a fresh section
 * list and attaches the local source, which posts once and then detaches. For queries longer than
 * two characters it also attaches an API source that replaces any earlier one. Every post goes
 * through mergeWithCache, which appends the API sections held in cachedSections, so the last API
 * results stay in the list while local results update. searchMode decides which optional entries
 * appear and whether suggested searches and the explanation are read from the response.
 */
package com.weldazo.maps.ui.search

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.atlas.AtlasExplanation
import com.galvivio.app.module.http.model.atlas.AutoSuggestAtlasResponse
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.repository.PlaceRepository
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.R
import com.weldazo.maps.RemoteConfig
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.ui.adapters.CategoryAdapter
import com.weldazo.maps.ui.directions.ui.drive.toELocation
import com.weldazo.maps.ui.search.data.SearchSection
import com.weldazo.maps.ui.search.data.repository.SearchRepository
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

class SearchViewModel(
    application: Application,
    private val repository: SearchRepository,
    private val placeRepository: PlaceRepository,
    private val mmiRemoteConfig: RemoteConfig
) :
    ViewModel() {
    /**
     * Only overwritten by an API response received in EXPLORE or WHAT_AND_WHERE mode, so it keeps
     * the last such value across later queries.
     */
    private var explanation: AtlasExplanation? = null

    var userName: String? = null

    var query: String? = null
        private set
    var location: Location? = null

    /**
     * Both values are read once when the view model is built, and every search() call reuses them.
     */
    private var homeLocation = SavedLocations.getInstance().home
    private var workLocation = SavedLocations.getInstance().work

    /**
     * search() reads both flags on each call to decide whether to put the fixed current-location
     * and choose-on-map sections at the top.
     */
    val currentLocationEnabled = ObservableBoolean(false)
    val chooseOnMapEnabled = ObservableBoolean(false)

    var searchMode: SearchFragment.SearchMode = SearchFragment.SearchMode.SEARCH_PLACE

    /**
     * Sections from the latest API response, ending with the type 7 entry. It is replaced as a
     * whole on each API response and appended to every post, including posts made for short
     * queries.
     */
    private var cachedSections: ArrayList<SearchSection> = ArrayList()

    /**
     * One LiveData shared by all queries; search() adds its sources to it and returns it.
     */
    private val results: MediatorLiveData<Resource2<ArrayList<SearchSection>>> = MediatorLiveData()

    /**
     * Kept so the next search() can detach the previous API source before attaching a new one, so
     * a late response to an older query no longer posts.
     */
    private var atlasSource: LiveData<*>? = null

    fun getSearchResults(): LiveData<Resource2<ArrayList<SearchSection>>> = results

    fun reverseGeocode(
        latLng: LatLng,
        isSecured: Boolean
    ): LiveData<Resource2<ReverseGeoCodeResponse>> =
        placeRepository.getReverseGeocode(latLng, isSecured)

    /**
     * Gson reads the raw JSON resource into a list. CategoryListType keeps the generic element
     * type that Gson cannot get from the erased class.
     */
    fun loadHandPickedCategories(requireContext: Context): java.util.ArrayList<CategoryAdapter.Category2>? {
        val string =
            MapUtils2.readRawResourceText(requireContext, R.raw.hand_picked_categories)
        return Gson().fromJson(string, CategoryListType().type)
    }

    /**
     * Each history emission, at most three entries, is mapped to ELocation; a null list maps to
     * null.
     */
    fun getRecentSearches(): LiveData<List<ELocation>?> {
        return SearchHistoryRepository.getInstance()
                .observeHistory(SearchHistoryRepository.SearchLimit.LIMIT_THREE)
            .map {
            toELocations(
                it
            )
        }
    }

    private fun toELocations(items: List<SearchHistoryItem>?): List<ELocation>? {
        return items?.map { i -> i.toELocation() }
    }

    fun getExplanationValue(): AtlasExplanation? {
        return explanation
    }

    private val isLoadingVisible = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)

    private class CategoryListType : TypeToken<ArrayList<CategoryAdapter.Category2>>()

    fun search(
        query: String,
        latitude: Double,
        longitude: Double,
        userName: String,
        enableNearBy: Boolean,
        boundingBox: BoundingBox?
    ): LiveData<Resource2<ArrayList<SearchSection>>> {
        this.query = query
        var sectionsList: ArrayList<SearchSection> = ArrayList()
        // Example: "caf" calls the API but "ca" does not.
        val isAtlasEnabled: Boolean = query.length > 2
        Timber.d("Started for query = %s", query)
        if (currentLocationEnabled.get()) {
            sectionsList.add(
                SearchSection(0, "current_location_needs_no_object")
            )
        }
        if (searchMode == SearchFragment.SearchMode.SEARCH_PLACE && chooseOnMapEnabled.get()) {
            sectionsList.add(
                SearchSection(8, "choose_on_map_needs_no_object")
            )
        }
        // Home is checked first, so a query containing "home" never adds the work entry, even one
        // like "home work".
        if (query.contains("home", true)) {
            if (homeLocation != null) {
                sectionsList.add(
                    SearchSection(1, homeLocation)
                )
            }
        } else {
            if (query.contains("work", true) || query.contains("work", true)) {
                if (workLocation != null) {
                    sectionsList.add(
                        SearchSection(2, workLocation)
                    )
                }
            }
        }
        // Example: "caf" becomes "%caf%".
        val localSearchQuery = "%$query%"
        val localResult = repository.searchLocal(localSearchQuery)
        // postLocalResults removes this source on its first emission, so local matches post once
        // per query.
        results.addSource( localResult
        )
        { locItems ->
            postLocalResults(
                localResult,
                query,
                sectionsList,
                isAtlasEnabled,
                locItems
            )
        }

        atlasSource?.let { results.removeSource(it) }
        atlasSource = null
        if (isAtlasEnabled) {
            val atlasResult = repository.autoSuggest(query, latitude, longitude, userName, enableNearBy, boundingBox)
            atlasSource = atlasResult
            results.addSource(atlasResult) { apiResult ->
                postApiResults(query, sectionsList, apiResult)
            } }
        else  {
            Timber.d(
                "Posting No Data API for query = %s \nsectionList contains = %d \napi cache contains = %d", query,
                sectionsList.size, cachedSections.size
            )
            // A short query posts at once with status apiError "no_data", carrying the fixed
            // sections plus the cached API sections. The local lookup posts again later with
            // success.
            results.value = mergeWithCache(Resource2.apiError("no_data", sectionsList), cachedSections)
        }
        return results
    }

    /**
     * Does nothing for a null result. Otherwise it rebuilds cachedSections from the response and
     * posts sectionsList followed by those sections, with the API status and message.
     */
    private fun postApiResults(
         query: String,
        sectionsList: ArrayList<SearchSection>,
        apiResult: Resource2<AutoSuggestAtlasResponse>?
    ) {
        if (apiResult != null) {
            val apiSectionsList = ArrayList<SearchSection>()
            val response = apiResult.data
            if (response != null) {
                // Suggested searches and the explanation are used only in EXPLORE and
                // WHAT_AND_WHERE modes. Suggested and user-added locations are used in every mode.
                if (searchMode == SearchFragment.SearchMode.EXPLORE ||
                    searchMode == SearchFragment.SearchMode.WHAT_AND_WHERE
                ) {
                    explanation = response.explaination
                    response.suggestedSearches?.forEach { atlas ->
                        apiSectionsList.add(
                            SearchSection(4, atlas)
                        )
                    }
                }
                response.suggestedLocations?.forEach { location ->
                    apiSectionsList.add(
                        SearchSection(5, location)
                    )
                }
                response.userAddedLocations?.forEach { location ->
                    apiSectionsList.add(
                        SearchSection(5, location)
                    )
                }
                if(mmiRemoteConfig.getBoolean("show_visit_app")){ //Check remote config flag
                    response.blurb?.let {
                        // The banner goes to index 3 when more than four sections exist, otherwise
                        // to the end. Example: with 6 sections it lands fourth, and with 2
                        // sections at index 2.
                        AtlasBlurbConverter().convert(query, it)?.let { banner ->
                            apiSectionsList.add(if (apiSectionsList.size > 4) 3 else apiSectionsList.size, SearchSection(6, banner))
                        }
                    }
                }
            }
            // Added even when the response has no data, so the cache always ends with a type 7
            // entry.
            apiSectionsList.add(SearchSection(7, ""))
            cachedSections.clear()
            cachedSections.addAll(apiSectionsList)

            Timber.d("Posting API Result query = %s \nsectionList contains = %d \napi cache contains = %d", query,
                sectionsList.size, cachedSections.size)
            // sectionsList already holds the fixed entries and any local matches added so far, so
            // the API sections follow them.
            results.value = mergeWithCache(
                Resource2(
                    apiResult.status,
                    sectionsList,
                    apiResult.message
                ), cachedSections
            )
        }
    }

    private fun postLocalResults(localResult: LiveData<List<ELocation>>, query: String,
                                 sectionsList: ArrayList<SearchSection>,
                                 isAtlasEnabled: Boolean,
                                 localSearchHistoryItems: List<ELocation>?) {
        // Without an API call the local post is the final answer for this query.
        val loadLocalOnly = !isAtlasEnabled
        // Removed before posting so that later database changes do not post again for this query.
        results.removeSource(localResult)
        localSearchHistoryItems?.forEach { location ->
            sectionsList.add(
                SearchSection(3, location)
            )
        }
        Timber.d("Posting Database Result query = %s \nsectionList contains = %d \napi cache contains = %d", query,
            sectionsList.size, cachedSections.size)
        // success when only local data is expected. loading while the API call is still pending,
        // so the UI can show progress over the partial list.
        val apiResponse = if (loadLocalOnly) {
            Resource2.success(sectionsList, null)
        } else {
            Resource2.loading(sectionsList)
        }
        results.value =
            mergeWithCache(
                apiResponse,
                cachedSections
            )
    }

    /*
     * Appends the cached API sections after the given sections.
     *
     * */
    fun mergeWithCache(
        original: Resource2<java.util.ArrayList<SearchSection>>,
        cachedApiResponse: java.util.ArrayList<SearchSection>
    ): Resource2<java.util.ArrayList<SearchSection>> {
        // Locks on the view model and builds a new list, so neither argument is changed. The order
        // is always original sections first, then cached API sections. original.data must be
        // non-null, and every caller here passes a list.
        synchronized(this) {
            return Resource2(
                original.status,
                ArrayList<SearchSection>().apply {
                    addAll(original.data as java.util.ArrayList<SearchSection>)
                    addAll(cachedApiResponse)
                }, original.message
            )
        }
    }

    /**
     * True only for WHAT_AND_WHERE and SEARCH. EXPLORE and SEARCH_PLACE give false.
     */
    fun isSearchMode() =
        SearchFragment.SearchMode.WHAT_AND_WHERE == searchMode ||
                SearchFragment.SearchMode.SEARCH == searchMode
}
