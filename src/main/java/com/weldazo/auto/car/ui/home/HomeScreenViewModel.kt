/*
 * Holds the user's saved places and sets their home and work places. savedPlaces stays empty until
 * refresh() posts a value. Each refresh asks the repository again, using the last known location.
 * The four setters map either a search-history item or an auto-suggest place to a repository
 * place. They then store it on the IO dispatcher in viewModelScope, so the work is cancelled when
 * the view model is cleared.
 */
package com.weldazo.auto.car.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.car.vo.mapper.AutoSuggestPlaceMapper
import com.weldazo.auto.car.vo.mapper.SearchHistoryMapper
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.UserSavedListRepository
import com.weldazo.auto.vo.AutoSuggestPlace
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeScreenViewModel : BaseViewModel() {

    private val userPlaceRepository: UserSavedListRepository = AppComponent.getInstance().userSavedListRepository

    /**
     * Carries only the refresh time. Its value is never read, only its arrival.
     */
    private val refreshTrigger = MutableLiveData<Long>()

    /**
     * On each trigger, switchMap stops following the previous repository LiveData and follows the
     * new one. When LocationTracker has no last location, both coordinates are null.
     */
    val savedPlaces: LiveData<Resource<ArrayList<UserPlace>>> = refreshTrigger.switchMap {
        userPlaceRepository.getUserPlaces(LocationTracker.getInstance().lastLocation?.latitude, LocationTracker.getInstance().lastLocation?.longitude)
    }

    fun refresh() {
        // postValue works from any thread. If several posts happen before the main thread runs,
        // only the last one is delivered, so rapid refreshes collapse into one query.
        refreshTrigger.postValue(System.currentTimeMillis())
    }


    /**
     * The returned Job lets a caller wait for the write or cancel it.
     */
    fun setUserHome(data: SearchHistoryItem): Job = viewModelScope.launch(Dispatchers.IO) {
        println("TEST007 - VM: Start")
        val place = SearchHistoryMapper().map(data)
        userPlaceRepository.setUserHome(place)
        println("TEST007 - VM: End")
    }

    fun setUserHome(data: AutoSuggestPlace): Job = viewModelScope.launch(Dispatchers.IO) {
        println("TEST007 - VM: Start")
        val place = AutoSuggestPlaceMapper().map(data)
        userPlaceRepository.setUserHome(place)
        println("TEST007 - VM: End")
    }

    fun setUserWork(data: SearchHistoryItem): Job = viewModelScope.launch(Dispatchers.IO) {
        println("TEST007 - VM: Start")
        val place = SearchHistoryMapper().map(data)
        userPlaceRepository.setUserWork(place)
        println("TEST007 - VM: End")
    }

    fun setUserWork(data: AutoSuggestPlace): Job = viewModelScope.launch(Dispatchers.IO) {
        println("TEST007 - VM: Start")
        val place = AutoSuggestPlaceMapper().map(data)
        userPlaceRepository.setUserWork(place)
        println("TEST007 - VM: End")
    }
}
