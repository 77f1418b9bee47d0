/*
 * Keeps a DAO-backed cache of the user's saved lists, list items and home/work places in step with
 * the server, and sends home, work and list-item saves to it. Each read method returns LiveData
 * that first emits a loading Resource holding the cached rows, then calls the API, updates the
 * cache from the response, and emits a final Resource whose data is re-read from the DAO. Write
 * methods run on Dispatchers.IO. Every failed NetworkResponse becomes an error Resource, with
 * ErrorMessages supplying the text except for the 204 cases.
 */
package com.weldazo.auto.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.api.extensions.toJsonBody
import com.weldazo.auto.database.UserListDao
import com.weldazo.auto.database.UserPlaceDao
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.PlaceTag
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.SaveListItemRequest
import com.weldazo.auto.vo.SavePlaceRequest
import com.weldazo.auto.vo.UserList
import com.weldazo.auto.vo.UserListItem
import com.weldazo.auto.vo.UserPlace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSavedListRepository constructor(
    private val apiService: AndroidAutoApiService,
    private val dao: UserListDao,
    private val userPlacesDao: UserPlaceDao,
    private val stringUtil: ErrorMessages
) {

    /**
     * Posts the home place. On success, a cached WORK row with the same non-null placeId is
     * deleted, so one place never stays under both tags. The HOME row that callers insert
     * beforehand stays cached whatever the outcome. NetworkError gets the network message;
     * ServerError and any other failure get the generic one.
     */
    private suspend fun saveUserHome(home: UserPlace): Resource<Unit> {
        val response = apiService.saveHome(SavePlaceRequest(home).toJsonBody())
        if (response is NetworkResponse.Success) {
            userPlacesDao.getPlaceByTag(PlaceTag.WORK.toString())?.let { work ->
                if (work.placeId != null && work.placeId == home.placeId) {
                    //Work was home
                    userPlacesDao.deletePlaceByTag(PlaceTag.WORK.toString())
                }
            }
            return Resource.success(data = Unit)
        } else {
            return when (response) {
                is NetworkResponse.ServerError -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
                is NetworkResponse.NetworkError -> {
                    Resource.error(stringUtil.getNetworkErrorMessage())
                }
                else -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
            }
        }
    }

    /**
     * Mirror of saveUserHome with the tags swapped: a successful work save drops a cached HOME row
     * that has the same non-null placeId.
     */
    private suspend fun saveUserWork(work: UserPlace): Resource<Unit> {
        val response = apiService.saveWork(SavePlaceRequest(work).toJsonBody())
        if (response is NetworkResponse.Success) {
            userPlacesDao.getPlaceByTag(PlaceTag.HOME.toString())?.let { home ->
                if (home.placeId != null && home.placeId == work.placeId) {
                    //Home was work
                    userPlacesDao.deletePlaceByTag(PlaceTag.HOME.toString())
                }
            }
            return Resource.success(data = Unit)
        } else {
            return when (response) {
                is NetworkResponse.ServerError -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
                is NetworkResponse.NetworkError -> {
                    Resource.error(stringUtil.getNetworkErrorMessage())
                }
                else -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
            }
        }
    }

    fun getUserLists() = liveData {
        emit(Resource.loading(data = ArrayList(dao.getAllLists())))
        val response = apiService.getUserSavedList(1, 6)
        val result: Resource<ArrayList<UserList>> = when {
            response is NetworkResponse.Success -> {
                // A non-null list replaces the whole cache. A null list leaves the cache
                // untouched, yet the result still counts as success.
                response.body.list?.let {
                    dao.deleteAllLists()
                    dao.insertLists(it)
                }
                Resource.success(data = response.body.list)
            }
            response is NetworkResponse.ServerError -> {
                // Code 204 arrives as a ServerError and is read as "no lists", so the cache is
                // cleared and the final emission carries an empty list.
                if (response.code != 204) {
                    Resource.error(msg = stringUtil.getGenericErrorMessage())
                } else {
                    //No lists on the server, clear the local ones
                    dao.deleteAllLists()
                    Resource.error(msg = "You do not have any lists!")
                }
            }
            response is NetworkResponse.NetworkError -> {
                Resource.error(msg = stringUtil.getNetworkErrorMessage())
            }
            else -> {
                Resource.error(msg = stringUtil.getGenericErrorMessage())
            }
        }
        // The data comes from the DAO rather than result.data, so an error such as a NetworkError
        // still delivers the previously cached lists, only with error status.
        emit(Resource(result.status, ArrayList(dao.getAllLists()), result.message))
    }

    fun getUserListsItem(lat: String, lng: String, listId: String) = liveData {
        emit(Resource.loading(data = ArrayList(dao.getListItems(listId))))
        val response = apiService.getUserSavedListItems(lat, lng, listId)
        val result: Resource<ArrayList<UserListItem>> = when {
            response is NetworkResponse.Success -> {
                response.body.list?.let {
                    // Unlike getUserLists, the cache is not cleared before the items are inserted.
                    dao.insertListItems(it)
                }
                Resource.success(data = response.body.list)
            }
            response is NetworkResponse.ServerError -> {
                if (response.code != 204) {
                    Resource.error(msg = stringUtil.getGenericErrorMessage())
                } else {
                    //List is empty, delete it
                    dao.deleteList(listId)
                    Resource.error(msg = "You do not have any saved items in the list!")
                }

            }
            response is NetworkResponse.NetworkError -> {
                Resource.error(msg = stringUtil.getNetworkErrorMessage())
            }
            else -> {
                Resource.error(msg = stringUtil.getGenericErrorMessage())
            }
        }
        emit(Resource(result.status, ArrayList(dao.getListItems(listId)), result.message))
    }

    fun getUserPlaces(lat: Double?, lng: Double?): LiveData<Resource<ArrayList<UserPlace>>> {
        return liveData {
            emit(Resource.loading(data = ArrayList(userPlacesDao.getAllPlaces())))
            // Coordinates go into the query only when non-null. For example, lat = 1.5 and lng =
            // null sends only "lat" = "1.5".
            val params = HashMap<String, String>()
            lat?.let {
                params["lat"] = lat.toString()
            }
            lng?.let {
                params["lng"] = lng.toString()
            }
            val response = apiService.userPlaces(params)
            val places = ArrayList<UserPlace>()
            val result: Resource<ArrayList<UserPlace>> = if (response is NetworkResponse.Success) {
                // Because places.add returns a non-null Boolean, the elvis delete runs only when
                // home is absent. For example, a body with home but no work yields places =
                // [home], deletes the cached WORK row and inserts HOME.
                response.body.home?.let {
                    it.placeTag = PlaceTag.HOME
                    places.add(it)
                } ?: userPlacesDao.deletePlaceByTag(PlaceTag.HOME.toString())
                response.body.work?.let {
                    it.placeTag = PlaceTag.WORK
                    places.add(it)
                } ?: userPlacesDao.deletePlaceByTag(PlaceTag.WORK.toString())
                // An empty list skips the insert. Both tags were already deleted above, so the
                // cache ends up empty.
                if (places.isNotEmpty()) {
                    userPlacesDao.insertPlaces(places)
                }
                Resource.success(data = places)
            } else if (response is NetworkResponse.ServerError) {
                if (response.code != 204) {
                    Resource.error(msg = stringUtil.getGenericErrorMessage())
                } else {
                    //Delete all places
                    userPlacesDao.deleteAllPlaces()
                    Resource.error(msg = "You do not have any lists!")
                }
            } else if (response is NetworkResponse.NetworkError) {
                Resource.error(msg = stringUtil.getNetworkErrorMessage())
            } else {
                Resource.error(msg = stringUtil.getGenericErrorMessage())
            }
            emit(Resource(result.status, ArrayList(userPlacesDao.getAllPlaces()), result.message))
        }
    }

    /**
     * Adds the place to the given list on the server only. No local cache is changed, so
     * getUserListsItem must run again to see the new item.
     */
    suspend fun saveToList(details: PlaceDetails, list: UserList): Resource<Unit> {
        return withContext(Dispatchers.IO) {
            val response =
                apiService.addItemToUserSavedList(SaveListItemRequest(details, list).toJsonBody())
            return@withContext when (response) {
                is NetworkResponse.Success -> {
                    Resource.success(data = Unit)
                }
                is NetworkResponse.ServerError -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
                is NetworkResponse.NetworkError -> {
                    Resource.error(stringUtil.getNetworkErrorMessage())
                }
                else -> {
                    Resource.error(stringUtil.getGenericErrorMessage())
                }
            }
        }
    }

    /**
     * Tags the place HOME and caches it before the network call, so the UI has it at once. The
     * Resource from saveUserHome is dropped, so failures are silent.
     */
    suspend fun setUserHome(home: UserPlace) {
        withContext(Dispatchers.IO) {
            home.placeTag = PlaceTag.HOME
            userPlacesDao.insertPlaces(arrayListOf(home))
            saveUserHome(home)
        }
    }

    /**
     * Same as setUserHome, but returns the server result so the caller can report failure. The
     * local HOME row is kept either way.
     */
    suspend fun setUserHomeWithStatus(home: UserPlace): Resource<Unit> {
        return withContext(Dispatchers.IO) {
            home.placeTag = PlaceTag.HOME
            userPlacesDao.insertPlaces(arrayListOf(home))
            saveUserHome(home)
        }
    }

    /**
     * Tags the place WORK and caches it before the network call. The Resource from saveUserWork is
     * discarded.
     */
    suspend fun setUserWork(work: UserPlace) {
        withContext(Dispatchers.IO) {
            work.placeTag = PlaceTag.WORK
            userPlacesDao.insertPlaces(arrayListOf(work))
            saveUserWork(work)
        }
    }

    /**
     * Same as setUserWork, but returns the Resource from saveUserWork. The cached WORK row stays
     * even if the save fails.
     */
    suspend fun setUserWorkWithStatus(work: UserPlace): Resource<Unit> {
        return withContext(Dispatchers.IO) {
            work.placeTag = PlaceTag.WORK
            userPlacesDao.insertPlaces(arrayListOf(work))
            saveUserWork(work)
        }
    }
}
