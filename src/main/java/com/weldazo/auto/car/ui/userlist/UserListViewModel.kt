/*
 * Combines two repository LiveData sources, user places and user lists, into one lists stream with
 * the places entry first. Loading is chained. The places source is observed first; once it emits
 * anything but LOADING, it is detached and at most one "User Places" tagged entry is built. Only
 * then is the user-lists source attached, and when that leaves LOADING it is detached and the
 * merged list is posted. Each source is removed after its first non-loading emission, so later
 * repository emissions are not picked up. The two ArrayLists created per load are shared through
 * the callbacks.
 */
package com.weldazo.auto.car.ui.userlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldazo.auto.car.utils.LocationTracker
import com.weldazo.auto.car.vo.ListSelection
import com.weldazo.auto.car.vo.TaggedUserList
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.UserSavedListRepository
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserList
import kotlinx.coroutines.launch

/**
 * ViewModel for Android Auto user saved list screen.
 */
class UserListViewModel : ViewModel() {

    private val repository: UserSavedListRepository = AppComponent.getInstance().userSavedListRepository

    /**
     * A MediatorLiveData lets sources be attached and detached as each load step finishes.
     */
    private val mutableLists = MediatorLiveData<ArrayList<ListSelection>>()
    val lists: LiveData<ArrayList<ListSelection>> = mutableLists

    private fun <T> onPlacesLoaded(
        placesLiveData: LiveData<Resource<ArrayList<T>>>,
        places: ArrayList<ListSelection>,
        userListsLiveData: LiveData<Resource<ArrayList<UserList>>>,
        userLists: ArrayList<ListSelection>,
        it: Resource<ArrayList<T>>
    ) {
        // A LOADING emission leaves the source attached. Any other status, including a failure,
        // proceeds with whatever data it carries.
        if (it.status == Resource.Status.LOADING) {
            return
        }

        mutableLists.removeSource(placesLiveData)
        places.clear()

        it.data?.let { placesList ->
            if (placesList.isNotEmpty()) {
                // All places collapse into a single tagged entry holding only the count. For
                // example, 12 places give one "User Places" entry with count 12, while empty or
                // null data adds nothing.
                val taggedList = TaggedUserList("User Places", placesList.size)
                places.add(0, ListSelection.ofTaggedList(taggedList))
            }
        }

        // User lists are observed only after places resolve, so the merge always includes the
        // places outcome.
        mutableLists.addSource(userListsLiveData) {
            onUserListsLoaded(userListsLiveData, userLists, places, it)
        }
    }

    private fun onUserListsLoaded(
        userListsLiveData: LiveData<Resource<ArrayList<UserList>>>,
        userLists: ArrayList<ListSelection>,
        places: ArrayList<ListSelection>,
        it: Resource<ArrayList<UserList>>?
    ) {
        // As with places, a LOADING emission is skipped and the source stays attached until a
        // final result arrives.
        if (it!!.status == Resource.Status.LOADING) {
            return
        }
        mutableLists.removeSource(userListsLiveData)
        userLists.clear()
        it.data?.forEach { userList ->
            userLists.add(ListSelection.ofUserList(userList))
        }

        mergeLists(userLists, places)
    }

    private fun mergeLists(
        userLists: ArrayList<ListSelection>,
        places: ArrayList<ListSelection>
    ) {
        val listData = ArrayList<ListSelection>()
        listData.addAll(places)
        listData.addAll(userLists)
        // postValue hands the merged list to the main thread for observers, even though it is
        // built off it.
        mutableLists.postValue(listData)
    }

    /**
     * Both repository calls are made up front, but only the places source is attached here. The
     * lists source waits in onPlacesLoaded. Returns the launched Job.
     */
    fun loadUserSavedLists() = viewModelScope.launch {
        val userLists = ArrayList<ListSelection>()
        val places = ArrayList<ListSelection>()
        val userListsLiveData = repository.getUserLists()

        // If no location is known yet, null coordinates are passed through to the repository.
        val placesLiveData = repository.getUserPlaces(
            LocationTracker.getInstance().lastLocation?.latitude,
            LocationTracker.getInstance().lastLocation?.longitude
        )

        mutableLists.addSource(placesLiveData) {
            onPlacesLoaded(placesLiveData, places, userListsLiveData, userLists, it)
        }
    }
}
