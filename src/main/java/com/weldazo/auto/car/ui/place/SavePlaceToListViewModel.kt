/*
 * Supplies the user's saved lists and saves a place into a chosen list, reporting the outcome as a
 * status. fetchLists posts a signal that makes savedLists switch to a fresh repository query.
 * savePlaceToList runs the save in a coroutine tied to the view model and posts the resulting
 * status to saveStatus.
 */
package com.weldazo.auto.car.ui.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.weldazo.auto.car.vo.mapper.PlaceDetailsMapper
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserList

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavePlaceToListViewModel : ViewModel() {
    private val userListRepository = AppComponent.getInstance().userSavedListRepository
    private val listSelection = MutableLiveData<Unit>()
    private val saveStatusSource = MutableLiveData<Resource.Status>()
    /**
     * Each fetchLists call re-runs getUserLists, and the previous query's LiveData stops feeding
     * savedLists.
     */
    val savedLists = listSelection.switchMap {
        userListRepository.getUserLists()
    }

    val saveStatus: LiveData<Resource.Status> = saveStatusSource

    fun fetchLists(){
        listSelection.postValue(Unit)
    }

    /**
     * Returns the launched Job so the caller can wait on or cancel the save, and the status is
     * posted whenever it finishes.
     */
    fun savePlaceToList(what: PlaceDetails, where: UserList): Job{
        return viewModelScope.launch {
            // "1" and "2" are the Home and Work entries, the rest are user lists
            if (where.id == "1") {
                // Home and Work are stored as mapped objects, while ordinary lists take the
                // PlaceDetails unchanged.
                val placeTobeSaved = PlaceDetailsMapper().map(what)
                val placeSave = userListRepository.setUserHomeWithStatus(placeTobeSaved)
                saveStatusSource.postValue(placeSave.status)
            } else if (where.id == "2") {
                val placeTobeSaved = PlaceDetailsMapper().map(what)
                val placeSave = userListRepository.setUserWorkWithStatus(placeTobeSaved)
                saveStatusSource.postValue(placeSave.status)
            } else {
                val listSaveResult = userListRepository.saveToList(what, where)
                saveStatusSource.postValue(listSaveResult.status)
            }
        }
    }

}
