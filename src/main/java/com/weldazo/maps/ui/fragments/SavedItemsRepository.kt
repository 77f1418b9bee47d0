/*
 * Reads and changes a user's saved items, lists, routes and contributions through ApiServices and
 * reports each outcome as LiveData of Resource2. Each public method builds any JSON request body,
 * calls the service, wraps the returned LiveData in a new MediatorLiveData and, in most methods,
 * publishes a loading value first. Each response is passed to a private handler, which writes
 * either a success value or an error message. Error messages come from ApiError2, with the
 * something_went_wrong string resource as the fallback. Beyond the two constructor dependencies
 * and two constant strings, calls share no state, because each call creates its own result
 * LiveData.
 */
package com.weldazo.maps.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.base.extensions.toRequestBody
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.model.allitem.AllItemListResponse
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.allitem.ContributionListResponse
import com.galvivio.app.module.http.model.allitem.RouteListResponse
import com.galvivio.app.module.http.model.allitem.Waypoint
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * stringUtils is used only to resolve the something_went_wrong fallback message when an error
 * carries no usable text of its own.
 */
class SavedItemsRepository(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {

    /**
     * Sent as the platform field in the list, place and list-creation bodies. updateRoute and
     * addRoute write the same value as a literal, so changing it here does not change route
     * requests.
     */
    private val platform = "101"

    // Used as the place id when the item has no place id of its own
    private val defaultPlaceId = "ONMAP"

    /**
     * Maps an Resource2 onto result: success carries the body with an empty message, and failure
     * carries a user-facing message. handleContributionResult, handleListItemsResult,
     * handleSaveListResult and handleRouteListResult repeat this mapping line for line, so a
     * change here does not reach them.
     */
    private fun <T> handleSavedItemsResult(
        result: MediatorLiveData<Resource2<T>>,
        apiResponse: Resource2<T>

    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(apiResponse.data, "")

        } else {
            try {
                when (val error = apiResponse.errorBody) {
                    is ApiError2.BadRequest -> {
                        // Only the first server error is shown. If the errors list is empty,
                        // get(0) throws, and the catch below turns that into the generic message.
                        val serverError = error.parseError()
                        val message =
                            serverError?.errors?.get(0)?.displayMessage
                                ?: stringUtils.getString(R.string.something_went_wrong)
                        result.value = Resource2.apiError(message, null)
                    }

                    is ApiError2.Authorization -> {
                        val authError = error.parseAuthError()
                        val message = authError?.error
                            ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = Resource2.apiError(message, null)
                    }

                    is ApiError2.ServerError -> {
                        // ServerError and Expection pass their errorMessage through unchanged,
                        // with no fallback, so the text observers see is whatever that error
                        // carries.
                        result.value = Resource2.apiError(error.errorMessage, null)
                    }

                    is ApiError2.Expection -> {
                        result.value = Resource2.apiError(
                            error.errorMessage, null
                        )
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                // Catches any exception from parsing the error body, so a failed response always
                // ends with an apiError value rather than leaving the loading value in place.
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }


    /**
     * Runs each time the contributions source emits. On success it keeps the body and sets an
     * empty message. On failure it writes apiError with null data, so the observer's latest value
     * no longer holds a list.
     */
    private fun <T> handleContributionResult(
        result: MediatorLiveData<Resource2<T>>,
        apiResponse: Resource2<T>

    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(apiResponse.data, "")

        } else {
            try {
                when (val error = apiResponse.errorBody) {
                    is ApiError2.BadRequest -> {
                        // As with the other list handlers, an empty errors list makes get(0)
                        // throw, and the catch at the end falls back to the generic message.
                        val serverError = error.parseError()
                        val message =
                            serverError?.errors?.get(0)?.displayMessage
                                ?: stringUtils.getString(R.string.something_went_wrong)
                        result.value = Resource2.apiError(message, null)
                    }

                    is ApiError2.Authorization -> {
                        val authError = error.parseAuthError()
                        val message = authError?.error
                            ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = Resource2.apiError(message, null)
                    }

                    is ApiError2.ServerError -> {
                        result.value = Resource2.apiError(error.errorMessage, null)
                    }

                    is ApiError2.Expection -> {
                        result.value = Resource2.apiError(
                            error.errorMessage, null
                        )
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * Maps the items-of-list response for getItemsOfList. The else branch leaves result unchanged,
     * so a failure of any other error kind would leave the loading value in place.
     */
    private fun <T> handleListItemsResult(
        result: MediatorLiveData<Resource2<T>>,
        apiResponse: Resource2<T>

    ) {
        if (apiResponse.isSuccessful) {
            result.value = (Resource2.success(apiResponse.data, ""))

        } else {
            try {
                when (val error = apiResponse.errorBody) {
                    is ApiError2.BadRequest -> {
                        val serviceError = error.parseError()
                        // The explicit String type holds because the elvis fallback makes the
                        // expression non-null even when parseError returns null.
                        val message: String =
                            serviceError?.errors?.get(0)?.displayMessage
                                ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.Authorization -> {
                        val authError = error.parseAuthError()
                        val message = authError?.error
                            ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.ServerError -> {
                        result.value = (Resource2.apiError(error.errorMessage, null))
                    }

                    is ApiError2.Expection -> {
                        result.value =
                            (Resource2.apiError(error.errorMessage, null))
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * Maps the saved-lists response for getSavedLists, using the same success and error rules as
     * the other list handlers.
     */
    private fun <T> handleSaveListResult(
        result: MediatorLiveData<Resource2<T>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = (Resource2.success(apiResponse.data, ""))

        } else {
            try {
                when (val error = apiResponse.errorBody) {
                    is ApiError2.BadRequest -> {
                        val serviceError = error.parseError()
                        val message =
                            serviceError?.errors?.get(0)?.displayMessage
                                ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.Authorization -> {
                        val authError = error.parseAuthError()
                        val message =
                            authError?.error
                                ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.ServerError -> {
                        result.value = (Resource2.apiError(error.errorMessage, null))
                    }

                    is ApiError2.Expection -> {
                        result.value = (Resource2.apiError(error.errorMessage, null))
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * Maps the saved-routes response for getSavedRoutes.
     */
    private fun <T> handleRouteListResult(
        result: MediatorLiveData<Resource2<T>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = (Resource2.success(apiResponse.data, ""))

        } else {
            try {
                when (val error = apiResponse.errorBody) {
                    is ApiError2.BadRequest -> {
                        val serviceError = error.parseError()
                        val message =
                            serviceError?.errors?.get(0)?.displayMessage
                                ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.Authorization -> {
                        val authError = error.parseAuthError()
                        val message = authError?.error
                            ?: (stringUtils.getString(R.string.something_went_wrong))
                        result.value = (Resource2.apiError(message, null))
                    }

                    is ApiError2.ServerError -> {
                        result.value = (Resource2.apiError(error.errorMessage, null))
                    }

                    is ApiError2.Expection -> {
                        // Among the handlers, only this one prints the throwable's stack trace
                        // before it reports the message.
                        error.throwable.printStackTrace()
                        result.value = (Resource2.apiError(error.errorMessage, null))
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * On success the response body is dropped and the message is null, so observers can tell only
     * that the update succeeded. The try also catches exceptions thrown while toErrorResult parses
     * the body, such as get(0) on an empty errors list.
     */
    private fun <T> handleUpdateRouteResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, null)

        } else {
            try {
                val error = apiResponse.errorBody
                result.value = toErrorResult(error)
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * As in handleUpdateRouteResult, an exception thrown inside toErrorResult becomes the generic
     * message.
     */
    private fun <T> handleUpdateListResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, null)

        } else {
            try {
                val error = apiResponse.errorBody
                result.value = toErrorResult(error)
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }
        }
    }

    /**
     * On success the new item's id is read from the response header "itemid" and carried in the
     * message slot, with null data. For example, a header itemid=57 gives success(null, "57"). If
     * headers is null, the message is null.
     */
    private fun <T> handleAddItemResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {

        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, apiResponse.headers?.get("itemid"))

        } else {
            val error = apiResponse.errorBody
            result.value = toErrorResult(error)
        }
    }

    /**
     * The when has no else branch and is used as an expression, so it compiles only while it
     * covers every subtype of ApiError2. A new subtype must get a branch here before the code
     * compiles. The handlers with empty else branches would compile but ignore it silently.
     */
    private fun toErrorResult(error: ApiError2): Resource2<Void> = when (error) {
        is ApiError2.BadRequest -> {
            val serviceError = error.parseError()
            val message =
                serviceError?.errors?.get(0)?.displayMessage
                    ?: (stringUtils.getString(R.string.something_went_wrong))
            Resource2.apiError(message, null)
        }

        is ApiError2.Authorization -> {
            val authError = error.parseAuthError()
            val message = authError?.error
                ?: (stringUtils.getString(R.string.something_went_wrong))
            Resource2.apiError(message, null)
        }

        is ApiError2.ServerError -> {
            Resource2.apiError(error.errorMessage, null)
        }

        is ApiError2.Expection -> {
            Resource2.apiError(error.errorMessage, null)
        }
    }

    /**
     * Route creation reports only success or failure. No route id is read from the headers, unlike
     * the item and list handlers.
     */
    private fun <T> handleAddRouteResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {

        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, null)

        } else {
            try {
                val error = apiResponse.errorBody
                result.value = toErrorResult(error)
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * isSavePlace must match the flag createList used to build the body, because it decides which
     * headers are read. With isSavePlace=true, listid=L7 and itemid=I3, the message becomes
     * "L7&&&I3". A missing header is joined in as the text "null".
     */
    private fun <T> handleCreateListResult(
        isSavePlace: Boolean,
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            if (isSavePlace) {
                // List id and item id are passed back joined by "&&&"
                val result3 =
                    apiResponse.headers?.get("listid") + "&&&" + apiResponse.headers?.get("itemid")
                // Also writes the combined id string to standard output.
                println(result3)
                result.value = Resource2.success(null, result3)
            } else {
                // Without a saved place, only the list id is carried in the message slot.
                result.value = Resource2.success(null, apiResponse.headers?.get("listid"))
            }
        } else {
            val error = apiResponse.errorBody
            result.value = toErrorResult(error)
        }
    }

    /**
     * Carries no id on success, so the caller must already know which item it removed.
     */
    private fun <T> handleDeleteItemResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, null)

        } else {
            val error = apiResponse.errorBody
            result.value = toErrorResult(error)
        }
    }

    /**
     * Reports deleteList outcomes. Success carries null data and a null message.
     */
    private fun <T> handleDeleteListResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<T>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(null, null)

        } else {
            val error = apiResponse.errorBody
            result.value = toErrorResult(error)
        }
    }

    /**
     * Unlike the other write handlers, success passes the response data through and sets an empty
     * message rather than null. Observers comparing messages see "" here and null after the other
     * deletes.
     */
    private fun handleDeleteRouteResult(
        result: MediatorLiveData<Resource2<Void>>,
        apiResponse: Resource2<Void>
    ) {
        if (apiResponse.isSuccessful) {
            result.value = Resource2.success(apiResponse.data, "")

        } else {
            try {
                val error = apiResponse.errorBody
                result.value = toErrorResult(error)
            } catch (e: Exception) {
                result.value = (Resource2.apiError(stringUtils.getString(R.string.something_went_wrong), null))
            }

        }
    }

    /**
     * Only page is sent to getAllRouteSaved. Like every public method here, it sets result.value
     * synchronously, so LiveData's rule applies and it must be called on the main thread.
     */
    fun getSavedRoutes(
        listId: String,
        page: Int
    ): LiveData<Resource2<RouteListResponse>> {
        val result = MediatorLiveData<Resource2<RouteListResponse>>()
        val routeResponse = apiServices.getAllRouteSaved(page)
        result.value = (Resource2.loading(null))
        // The source feeds result only while result has an active observer, so the request's
        // outcome reaches the handler after something observes the returned LiveData.
        result.addSource(routeResponse) { apiResponse ->
            handleRouteListResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * Calls getAllSaveList with userName and a fixed false flag. The loading value is set before
     * addSource, so it is the first value an observer receives.
     */
    fun getSavedLists(
        userName: String,
        pageNumber: Int
    ): LiveData<Resource2<AllItemSaveListResponse>> {
        val result = MediatorLiveData<Resource2<AllItemSaveListResponse>>()
        val response = apiServices.getAllSaveList(
            userName, false
        )
        result.value = (Resource2.loading(null))
        result.addSource(response) { apiResponse ->
            handleSaveListResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * pagination is forwarded to getAllSavesListItem as given, and the response is mapped by
     * handleSavedItemsResult.
     */
    fun getSavedItems(pagination: Boolean): LiveData<Resource2<AllItemListResponse>> {
        val result = MediatorLiveData<Resource2<AllItemListResponse>>()
        val allItemsListResponse = apiServices.getAllSavesListItem(pagination)
        result.value = (Resource2.loading(null))
        result.addSource(allItemsListResponse) { apiResponse ->
            handleSavedItemsResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * pageNumber picks the contributions page, and each emission of the source is mapped by
     * handleContributionResult.
     */
    fun getContributions(pageNumber: Int): LiveData<Resource2<ContributionListResponse>> {
        val result = MediatorLiveData<Resource2<ContributionListResponse>>()
        val allItemsListResponse = apiServices.getAllContribution(pageNumber)
        result.value = (Resource2.loading(null))
        result.addSource(allItemsListResponse) { apiResponse ->
            handleContributionResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * Sends the new name and privacy in the body, with listId passed separately to updateList.
     */
    fun updateList(
        listName: String,
        isPublic: Boolean,
        listId: String
    ): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val jsonObject = JSONObject()
        jsonObject.put("listName", listName)
        // Privacy is inverted from the flag: isPublic=true sends 0 and isPublic=false sends 1.
        // createList uses the same encoding.
        jsonObject.put("privacy", if (!isPublic) 1 else 0)
        jsonObject.put("platform", platform)
        val response = apiServices.updateList(listId, jsonObject.toRequestBody())
        result.value = Resource2.loading(null)
        result.addSource(response) { apiResponse ->
            handleUpdateListResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * No loading value is set, so the returned LiveData holds no value until the response arrives.
     */
    fun updateRoute(
        routeId: String,
        wayPointList: ArrayList<Waypoint>,
        routeName: String
    ): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val jsonObject = JSONObject()
        jsonObject.put("platform", "101");
        // An empty routeName leaves the key out of the body, rather than sending an empty name.
        if (routeName.isNotEmpty()) {
            jsonObject.put("routeName", routeName);
        }

        // An empty waypoint list also leaves the key out. Each waypoint becomes an object with
        // latitude, longitude, name and placeId, in list order.
        if (wayPointList.size > 0) {
            val waypoint = JSONArray();
            for (res in wayPointList) {
                val obj = JSONObject();
                obj.put("latitude", res.getLatitude());
                obj.put("longitude", res.getLongitude());
                obj.put("name", res.getName());
                obj.put("placeId", res.getPlaceId());

                waypoint.put(obj);
            }
            jsonObject.put("waypoint", waypoint);
        }

        val response = apiServices.updateRoute(routeId, jsonObject.toRequestBody())
        result.addSource(response) { apiResponse ->
            handleUpdateRouteResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * The body carries the name, coordinates, listId and platform. The place id goes to
     * addItemToList as a separate argument. A NaN or infinite coordinate makes JSONObject.put
     * throw before any request is made.
     */
    fun addPlaceToList(
        placeName: String,
        latitude: Double,
        longitude: Double,
        listId: String,
        placeId: String
    ): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val jsonObject = JSONObject()
        jsonObject.put("placeName", placeName)
        jsonObject.put("latitude", latitude)
        jsonObject.put("longitude", longitude)
        jsonObject.put("listId", listId)
        jsonObject.put("platform", platform)
        result.value = Resource2.loading(null)
        // An empty placeId is replaced by defaultPlaceId. For example, "" becomes "ONMAP", while
        // "abc12" is passed unchanged.
        val response =
            apiServices.addItemToList(
                if (placeId.isEmpty()) defaultPlaceId else placeId,
                jsonObject.toRequestBody()
            )
        result.addSource(response) { apiResponse ->
            handleAddItemResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * Builds the body exactly as updateRoute does: a fixed platform, routeName only when it is
     * non-empty, and waypoints only when the list is non-empty. Unlike updateRoute, it sets a
     * loading value before subscribing.
     */
    fun addRoute(
        routeName: String,
        wayPointList: ArrayList<Waypoint>
    ): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val jsonObject = JSONObject()
        jsonObject.put("platform", "101");
        if (routeName.isNotEmpty()) {
            jsonObject.put("routeName", routeName);
        }

        if (wayPointList.size > 0) {
            val waypoint = JSONArray();
            for (res in wayPointList) {
                val obj = JSONObject();
                obj.put("latitude", res.getLatitude());
                obj.put("longitude", res.getLongitude());
                obj.put("name", res.getName());
                obj.put("placeId", res.getPlaceId());

                waypoint.put(obj);
            }
            jsonObject.put("waypoint", waypoint);
        }

        result.value = Resource2.loading(null)
        val response = apiServices.addRoute(jsonObject.toRequestBody())
        result.addSource(response) { apiResponse ->
            handleAddRouteResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * With isSavePlace=false, only the name, privacy and platform are sent, and placeName, the
     * coordinates and eLoc are ignored. The same flag is passed to handleCreateListResult so the
     * headers read on success match the request.
     */
    fun createList(
        listName: String,
        isPublic: Boolean,
        placeName: String,
        latitude: Double,
        longitude: Double,
        eLoc: String,
        isSavePlace: Boolean
    ): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val jsonObject = JSONObject()
        jsonObject.put("listName", listName)
        jsonObject.put("privacy", if (!isPublic) 1 else 0)
        jsonObject.put("platform", platform)
        // Place fields are added only when a place is saved with the new list. A NaN or infinite
        // latitude or longitude makes put throw here.
        if (isSavePlace) {
            jsonObject.put("placeName", placeName)
            jsonObject.put("latitude", latitude)
            jsonObject.put("longitude", longitude)
            jsonObject.put("eLoc", eLoc)
        }
        val response = apiServices.createList(jsonObject.toRequestBody())
        result.value = Resource2.loading(null)
        result.addSource(response) { apiResponse ->
            handleCreateListResult(
                isSavePlace, result,
                apiResponse
            )
        }
        return result
    }

    /**
     * No loading value is set, so observers get their first value when the delete response is
     * mapped.
     */
    fun deleteItemFromList(itemId: String): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val response = apiServices.deleteItemFromList(itemId)
        result.addSource(response) { apiResponse ->
            handleDeleteItemResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * Unlike deleteItemFromList and deleteRoute, this method publishes loading before subscribing
     * to the response.
     */
    fun deleteList(listId: String): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val response = apiServices.deleteList(listId)
        result.value = Resource2.loading(null)
        result.addSource(response) { apiResponse ->
            handleDeleteListResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * deleteRouteUrl is handed to deleteRoute as given. No loading value is set, and the result is
     * mapped by handleDeleteRouteResult, the only delete handler that keeps the response data.
     */
    fun deleteRoute(deleteRouteUrl: String): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val response = apiServices.deleteRoute(deleteRouteUrl)
        result.addSource(response) { apiResponse ->
            handleDeleteRouteResult(
                result,
                apiResponse
            )
        }
        return result
    }

    /**
     * userName, listId and pageNumber go to getAllItemOfList in that order, and errors are mapped
     * by handleListItemsResult.
     */
    fun getItemsOfList(
        userName: String,
        listId: String,
        pageNumber: Int
    ): LiveData<Resource2<AllItemListResponse>> {
        val result = MediatorLiveData<Resource2<AllItemListResponse>>()
        val allItemsListResponse = apiServices.getAllItemOfList(
            userName, listId,
            pageNumber
        )
        result.value = Resource2.loading(null)
        result.addSource(allItemsListResponse) { apiResponse ->
            handleListItemsResult(
                result,
                apiResponse
            )
        }
        return result
    }
}
