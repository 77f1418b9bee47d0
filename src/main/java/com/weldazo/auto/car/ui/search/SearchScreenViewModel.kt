/*
 * Connects the search screen to its data. Suggestions are fetched by the SearchRepository taken
 * from AppComponent, and history is read and written through the SearchHistoryRepository
 * singleton. Saves run in viewModelScope, so they are cancelled if the view model is cleared
 * first.
 */
package com.weldazo.auto.car.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository
import com.evtetro.sdk.maps.Coordinates
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.SearchRepository
import com.weldazo.auto.vo.AutoSuggestPlace
import com.weldazo.auto.vo.AutoSuggestionResult
import com.weldazo.auto.vo.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchScreenViewModel : BaseViewModel() {
    private val searchRepository: SearchRepository =
        AppComponent.getInstance().searchRepository

    /**
     * Copies the place's fields into a new history item and saves it in a coroutine. The returned
     * Job lets callers wait for or cancel the save, though SearchScreen ignores it.
     */
    fun addToRecentSearches(data: AutoSuggestPlace): Job {
        return viewModelScope.launch {
            SearchHistoryRepository.getInstance().saveItem(
                SearchHistoryItem(
                    data.name,
                    data.address,
                    data.placeId,
                    data.latitude,
                    data.longitude,
                    data.entryLatitude,
                    data.entryLongitude,
                    data.placeType,
                    0L,
                    data.alternateName
                )
            )
        }
    }

    /**
     * Each read calls observeHistory again and returns a new LiveData with the LIMIT_SIX limit, so
     * callers should read it once.
     */
    val recentSearches: LiveData<List<SearchHistoryItem>>
        get() = SearchHistoryRepository.getInstance().observeHistory(SearchHistoryRepository.SearchLimit.LIMIT_SIX)

    /**
     * Passes the repository's LiveData through unchanged, so each call gives the screen a new
     * source to observe.
     */
    fun searchSuggestions(query: String, coordinates: Coordinates): LiveData<Resource<ArrayList<AutoSuggestionResult>>> {
        return searchRepository.autosuggestion(query, coordinates)
    }
}
