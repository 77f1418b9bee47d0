/*
 * Forwards most calls to one of three repositories and hands back their LiveData of Resource2
 * unchanged, so the view observes each request's progress and result. It also keeps small
 * in-memory UI state: a page number, a selection flag, and a route list that callers fill with
 * addRoutes and empty with clearRoutes. saveRoute is the only method with logic of its own. It
 * turns stops into waypoints before the repository is called.
 */
package com.weldazo.maps.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.homework.HomeworkRepository
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.model.allitem.AllItemListResponse
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.allitem.ContributionListResponse
import com.galvivio.app.module.http.model.allitem.Route
import com.galvivio.app.module.http.model.allitem.RouteListResponse
import com.galvivio.app.module.http.model.allitem.Waypoint
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.repository.PlaceRepository
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.utils.ValidationUtils

class SavedItemsViewModel(
    private val userListRepository: SavedItemsRepository,
    private val placeRepository: PlaceRepository,
    private val saveWorkHomeRepository: HomeworkRepository
) : ViewModel() {
    private var currentPage: Int = 1
    private var selected: Boolean = false
    /**
     * Holds routes until clearRoutes is called. addRoutes appends without checking for duplicates,
     * so a page loaded without clearing first is added after the earlier ones.
     */
    private val routes: ArrayList<Route> = ArrayList()


    /**
     * Both routeItems and allRoutes return this same mutable list, not a copy, so a change made
     * through one is seen through the other.
     */
    val routeItems: ArrayList<Route>
        get() = routes

    val allRoutes: ArrayList<Route>
        get() = routes

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun addPlaceToList(
        placeName: String, latitude: Double, longitude: Double, listId: String, placeId: String
    ): LiveData<Resource2<Void>> {
        return userListRepository.addPlaceToList(
            placeName, latitude, longitude, listId, placeId
        )
    }

    fun deleteItem(itemId: String): LiveData<Resource2<Void>> {
        return userListRepository.deleteItemFromList(itemId)
    }

    fun updateRoute(
        routeId: String, wayPointList: java.util.ArrayList<Waypoint>, routeName: String
    ): LiveData<Resource2<Void>> {
        return userListRepository.updateRoute(routeId, wayPointList, routeName)
    }

    fun deleteList(listId: String): LiveData<Resource2<Void>> {
        return userListRepository.deleteList(listId)
    }

    fun deleteRoute(routeId: String): LiveData<Resource2<Void>> {
        return userListRepository.deleteRoute(routeId)
    }

    fun createPlaceList(
        listName: String, isPublic: Boolean, placeName: String, latitude: Double, longitude: Double, eLoc: String, isSavePlace: Boolean
    ): LiveData<Resource2<Void>> {
        return userListRepository.createList(listName, isPublic, placeName, latitude, longitude, eLoc, isSavePlace)
    }

    /**
     * Despite the name, this calls the repository's updateList, passing userId as the third
     * argument.
     */
    fun createUserList(
        listName: String, isPublic: Boolean, userId: String
    ): LiveData<Resource2<Void>> {
        return userListRepository.updateList(listName, isPublic, userId)
    }

    fun reverseGeocode(latLng: LatLng, isSecured: Boolean): LiveData<Resource2<ReverseGeoCodeResponse>> {
        return placeRepository.getReverseGeocode(latLng, isSecured)
    }


    /**
     * Stores the search result through saveHomeFromSearch. updateSearchResult below sends the same
     * arguments to saveOfficeFromSearch instead.
     */
    fun saveSearchResult(placeId: String, searchResult: SearchResult): LiveData<Resource2<Void>> {
        return saveWorkHomeRepository.saveHomeFromSearch(placeId, searchResult)
    }


    fun updateSearchResult(placeId: String, searchResult: SearchResult): LiveData<Resource2<Void>> {
        return saveWorkHomeRepository.saveOfficeFromSearch(placeId, searchResult)
    }

    fun getSavedItems(userName: String, pageNumber: Int): LiveData<Resource2<AllItemSaveListResponse>> {
        return userListRepository.getSavedLists(userName, pageNumber)
    }

    fun getPaginatedItems(pagination: Boolean): LiveData<Resource2<AllItemListResponse>> {
        return userListRepository.getSavedItems(pagination)
    }

    fun getItemsOfList(
        userName: String, listId: String, pageNumber: Int
    ): LiveData<Resource2<AllItemListResponse>> {
        return userListRepository.getItemsOfList(userName, listId, pageNumber)
    }

    /**
     * Makes exactly the same repository call, with the same arguments, as getItemsOfList.
     */
    fun getAllItemsOfList(
        userName: String, listId: String, pageNumber: Int
    ): LiveData<Resource2<AllItemListResponse>> {
        return userListRepository.getItemsOfList(userName, listId, pageNumber)
    }

    fun addRoutes(routeList: java.util.ArrayList<Route>) {
        routes.addAll(routeList);
    }

    fun clearRoutes() {
        routes.clear()
    }


    fun getRouteList(listId: String, page: Int): LiveData<Resource2<RouteListResponse>> {
        return userListRepository.getSavedRoutes(listId, page)
    }

    /**
     * Builds one waypoint per stop, in stopList order, so the saved route keeps the order of the
     * stops. An empty stopList skips the loop and sends an empty waypoint list to addRoute.
     */
    fun saveRoute(
        routeName: String, stopList: ArrayList<Stop>
    ): LiveData<Resource2<Void>> {
        val mWayPoints = ArrayList<Waypoint>()
        for (mStop in stopList) {
            val mWaypoint = Waypoint()
            // A stop with an empty display name is saved under the fixed label instead.
            if (mStop.displayName.isNotEmpty()) {
                mWaypoint.name = mStop.displayName
            } else {
                mWaypoint.name = "Point on Map"
            }
            mWaypoint.placeId = mStop.placeId
            val latLng = mStop.latLng
            val eLocation = mStop.eLocation
            // eLocation is preferred whenever it is valid, and latLng is used only as a fallback.
            // Both are stored as strings.
            if (ValidationUtils.isValidLatLng(eLocation)) {
                mWaypoint.latitude = eLocation?.latitude.toString()
                mWaypoint.longitude = eLocation?.longitude.toString()
            } else if (ValidationUtils.isValidLatLng(latLng)) {
                mWaypoint.latitude = latLng.latitude.toString()
                mWaypoint.longitude = latLng.longitude.toString()
            } else {
                val error = MutableLiveData<Resource2<Void>>()
                error.value = Resource2.apiError(
                    "We are having some trouble with saving route currently. Please try again later.",
                    null
                )
                return error
            }
            mWayPoints.add(mWaypoint)
        }

        return userListRepository.addRoute(routeName, mWayPoints)
    }


    fun setSelected(value: Boolean) {
        this.selected = value
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun getContributions(pageNumber: Int): LiveData<Resource2<ContributionListResponse>> {
        return userListRepository.getContributions(pageNumber)
    }
}
