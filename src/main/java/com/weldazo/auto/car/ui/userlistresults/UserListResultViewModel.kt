/*
 * Loads a user's saved list items and saved places from the repository and republishes each as one
 * list. Each loader launches in viewModelScope and attaches the repository's LiveData to a
 * MediatorLiveData. It waits past LOADING, then detaches that source and sets the data or an empty
 * list, which the UI reads through the two read-only getters.
 */
package com.weldazo.auto.car.ui.userlistresults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.UserSavedListRepository
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserListItem
import com.weldazo.auto.vo.UserPlace
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserListResultViewModel : ViewModel() {

    /**
     * Resolved once from the app-wide component when the ViewModel is built.
     */
    private val userSavedListRepository: UserSavedListRepository =
        AppComponent.getInstance().userSavedListRepository

    /**
     * The mediator lets each request's LiveData feed one stable stream, and the LiveData view
     * keeps setValue away from callers.
     */
    private val mutableListItems = MediatorLiveData<ArrayList<UserListItem>>()
    private val listItems: LiveData<ArrayList<UserListItem>> = mutableListItems

    private val mutablePlaces = MediatorLiveData<ArrayList<UserPlace>>()
    private val places: LiveData<ArrayList<UserPlace>> = mutablePlaces

    fun getListItems(): LiveData<ArrayList<UserListItem>> {
        return listItems
    }

    fun getPlacesLiveData(): LiveData<ArrayList<UserPlace>> {
        return places
    }

    fun getUserSavedListItems(
        lat: String,
        lng: String,
        listId: String
    ): Job {
        return viewModelScope.launch {
            val data = userSavedListRepository.getUserListsItem(
                lat,
                lng, listId
            )
            mutableListItems.addSource(data) { resource ->
                if (resource.status != Resource.Status.LOADING) {
                    // The source is dropped on the first status other than LOADING, whether
                    // success or error, so later emissions from this request are ignored. An error
                    // with null data sets an empty list.
                    mutableListItems.removeSource(data)
                    mutableListItems.setValue(resource.data ?: arrayListOf())
                }
            }
        }
    }

    fun getPlaces(lat: Double?, lng: Double?): Job {
        return viewModelScope.launch {
            val data = userSavedListRepository.getUserPlaces(lat, lng)
            mutablePlaces.addSource(data) { resource ->
                if (resource.status != Resource.Status.LOADING) {
                    mutablePlaces.removeSource(data)
                    mutablePlaces.setValue(resource.data ?: arrayListOf())
                }
            }
        }
    }
}
