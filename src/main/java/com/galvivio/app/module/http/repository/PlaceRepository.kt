/*
 * Builds place-related requests for ApiServices and turns each returned LiveData into a
 * MediatorLiveData of Resource2 that the caller observes. Every method shapes its parameters
 * (query maps, JSON bodies, fixed platform values), calls one service method, adds the service
 * LiveData as a source and maps each emission to success or apiError. In most methods a null
 * emission is mapped to apiError(null, null). The only shared state is the last successful place
 * details, which getPlaceDetails alone reads and writes. getPlaceDetails and postStatus set their
 * loading value synchronously with setValue, so they must be called on the main thread; the other
 * methods only post values from the source callback.
 */
package com.galvivio.app.module.http.repository

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.galvivio.app.base.extensions.toJsonRequestBody
import com.galvivio.app.base.extensions.toRequestBody
import com.galvivio.app.module.http.model.place.EnquiryModel
import com.galvivio.app.module.http.model.place.PlaceCommentModel
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.app.module.http.model.place.PlaceNotification
import com.galvivio.app.module.http.model.place.PlaceRelationModel
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.app.module.http.model.place.PlaceReviewModel
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.model.place.SimilarNearbyPlaces
import com.galvivio.app.module.http.model.place.StatusParent
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.Resource2
import com.evtetro.sdk.maps.geometry.LatLng

import org.json.JSONObject

class PlaceRepository(private val apiServices: ApiServices) {

    /**
     * Holds the data of the last successful getPlaceDetails response, whatever eloc it was for,
     * and serves as the loading payload of the next call. A success with null data resets it to
     * null. It is a plain field with no synchronization, written from the mediator callback, which
     * LiveData runs on the main thread.
     */
    private var cachedPlaceResponse: PlaceResponse? = null

    fun getPlaceDetails(eloc: String): LiveData<Resource2<PlaceResponse>> {
        val result = MediatorLiveData<Resource2<PlaceResponse>>()
        // While loading, expose the last successfully fetched place details
        result.value = Resource2.loading(cachedPlaceResponse)
        val apiResponse = apiServices.getPlaceDetails(eloc)
        // Every emission of the service LiveData is mapped, so if the source emits more than once,
        // each result replaces the previous one.
        result.addSource(apiResponse) { response ->
            run {
                if (response == null) {
                    result.postValue(Resource2.apiError(null, null))
                    // The label targets the addSource lambda. Returning from the inner run block
                    // would have the same effect here because nothing follows it.
                    return@addSource
                }
                if (response.isSuccessful()) {
                    // The cast keeps nulls, so a successful response whose data is null is
                    // delivered as success(null, message).
                    val data: PlaceResponse? = response.data as PlaceResponse?
                    cachedPlaceResponse = data
                    result.postValue(Resource2.success(data, response.message))
                } else {
                    // On failure the cache is left untouched, so the next call still starts with
                    // the older details.
                    result.postValue(Resource2.apiError(response.message, response.data))
                }
            }
        }
        return result;
    }

    /**
     * Sends page and perPage as string query values; for example, pageNumber 2 and pageSize 20
     * become {page="2", perPage="20"}. Unlike getPlaceDetails, the mediator has no value until the
     * service LiveData emits, and the loading value is posted from inside that same callback just
     * before the result.
     */
    fun getPlaceImages(eloc: String, pageNumber: Int, pageSize: Int): LiveData<Resource2<PlaceImageModel>> {
        val hashMap = HashMap<String, String>()
        hashMap["page"] = pageNumber.toString()
        hashMap["perPage"] = pageSize.toString()
        val placeImageResult = MediatorLiveData<Resource2<PlaceImageModel>>()
        val placeImages = apiServices.getPlaceImages(eloc, hashMap)
        placeImageResult.addSource(placeImages) { placeImageResponse ->
            placeImageResult.postValue(Resource2.loading(null))
            // A null emission carries no message, so observers get apiError with both fields null.
            if (placeImageResponse == null) {
                placeImageResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (placeImageResponse.isSuccessful()) {
                placeImageResult.postValue(Resource2.success(placeImageResponse.data, placeImageResponse.message))
            } else {
                placeImageResult.postValue(Resource2.apiError(placeImageResponse.message, placeImageResponse.data))
            }
        }
        return placeImageResult
    }

    /**
     * Follows the same flow as getPlaceImages, with eloc as the only input. On success the
     * notification data and message pass through unchanged; on failure the message and data are
     * handed to apiError in that order.
     */
    fun getPlaceNotification(eloc: String): LiveData<Resource2<PlaceNotification>> {
        val placeNotification = MediatorLiveData<Resource2<PlaceNotification>>()
        val placeNotificationResponse = apiServices.getPlaceNotification(eloc)
        placeNotification.addSource(placeNotificationResponse) { notificationResponse ->
            placeNotification.postValue(Resource2.loading(null))
            if (notificationResponse == null) {
                placeNotification.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (notificationResponse.isSuccessful()) {
                placeNotification.postValue(Resource2.success(notificationResponse.data, notificationResponse.message))
            } else {
                placeNotification.postValue(Resource2.apiError(notificationResponse.message, notificationResponse.data))
            }
        }
        return placeNotification
    }

    /**
     * Looks up the relation by user id rather than by place eloc. The response is mapped to
     * Resource2 the same way as in the other read methods.
     */
    fun getUserRelation(userId: String): LiveData<Resource2<PlaceRelationModel>> {
        val relationResult = MediatorLiveData<Resource2<PlaceRelationModel>>()
        val placeUserRelationResponse = apiServices.getUserRelation(userId)
        relationResult.addSource(placeUserRelationResponse) { relationModelResponse ->
            relationResult.postValue(Resource2.loading(null))
            if (relationModelResponse == null) {
                relationResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (relationModelResponse.isSuccessful()) {
                relationResult.postValue(
                    Resource2.success(
                        relationModelResponse.data,
                        relationModelResponse.message
                    )
                )
            } else {
                relationResult.postValue(Resource2.apiError(relationModelResponse.message, relationModelResponse.data))
            }
        }
        return relationResult
    }

    /**
     * currentPage and perPage go to the service as integers, unlike getPlaceImages, which converts
     * its paging values to strings in a map.
     */
    fun getNearbyReport(
        eloc: String,
        currentPage: Int,
        perPage: Int
    ): LiveData<Resource2<PlaceReportModel>> {
        val placeReportResult = MediatorLiveData<Resource2<PlaceReportModel>>()
        val placeReportResponse = apiServices.getNearbyReport(eloc, currentPage, perPage)
        placeReportResult.addSource(placeReportResponse) { nearbyReportResponse ->
            placeReportResult.postValue(Resource2.loading(null))
            if (nearbyReportResponse == null) {
                placeReportResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (nearbyReportResponse.isSuccessful()) {
                placeReportResult.postValue(
                    Resource2.success(
                        nearbyReportResponse.data,
                        nearbyReportResponse.message
                    )
                )
            } else {
                placeReportResult.postValue(Resource2.apiError(nearbyReportResponse.message, nearbyReportResponse.data))
            }
        }
        return placeReportResult
    }

    /**
     * Paging is passed by position, pageNumber then pageSize, with no range checks here, so zero
     * or negative values reach the service as given.
     */
    fun getPlaceReview(eloc: String, pageNumber: Int, pageSize: Int): LiveData<Resource2<PlaceReviewModel>> {
        val placeReviewResult = MediatorLiveData<Resource2<PlaceReviewModel>>()
        val placeReviewResponse = apiServices.getPlaceReview(eloc, pageNumber, pageSize)
        placeReviewResult.addSource(placeReviewResponse) { reviewResponse ->
            placeReviewResult.postValue(Resource2.loading(null))
            if (reviewResponse == null) {
                placeReviewResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (reviewResponse.isSuccessful()) {
                placeReviewResult.postValue(
                    Resource2.success(
                        reviewResponse.data,
                        reviewResponse.message
                    )
                )
            } else {
                placeReviewResult.postValue(Resource2.apiError(reviewResponse.message, reviewResponse.data))
            }
        }
        return placeReviewResult
    }

    /**
     * Takes only the eloc, and nothing is cached, unlike getPlaceDetails, so repeated calls for
     * the same place issue repeated requests.
     */
    fun getPlaceStatus(eloc: String): LiveData<Resource2<StatusParent>> {
        val placeStatusResult = MediatorLiveData<Resource2<StatusParent>>()
        val placeStatusResponse = apiServices.getPlaceStatus(eloc)
        placeStatusResult.addSource(placeStatusResponse) { statusParentResponse ->
            placeStatusResult.postValue(Resource2.loading(null))
            if (statusParentResponse == null) {
                placeStatusResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (statusParentResponse.isSuccessful()) {
                placeStatusResult.postValue(
                    Resource2.success(
                        statusParentResponse.data,
                        statusParentResponse.message
                    )
                )
            } else {
                placeStatusResult.postValue(Resource2.apiError(statusParentResponse.message, statusParentResponse.data))
            }
        }
        return placeStatusResult
    }

    /**
     * Splits the LatLng into latitude and longitude and adds two fixed string flags. The last flag
     * is derived from isSecured: true sends "0" and false sends "1".
     */
    fun getReverseGeocode(latLng: LatLng, isSecured:Boolean): LiveData<Resource2<ReverseGeoCodeResponse>> {
        val reverseGeoResult = MediatorLiveData<Resource2<ReverseGeoCodeResponse>>()
        val reverseGeoResponse = apiServices.getReverseGeocode(
            latLng.latitude,
            latLng.longitude,
            "1",
            if (isSecured) "0" else "1"
        )
        reverseGeoResult.addSource(reverseGeoResponse) { reverseGeoCodeResponse ->
            reverseGeoResult.postValue(Resource2.loading(null))
            if (reverseGeoCodeResponse == null) {
                reverseGeoResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (reverseGeoCodeResponse.isSuccessful()) {
                reverseGeoResult.postValue(
                    Resource2.success(
                        reverseGeoCodeResponse.data,
                        reverseGeoCodeResponse.message
                    )
                )
            } else {
                reverseGeoResult.postValue(Resource2.apiError(reverseGeoCodeResponse.message, reverseGeoCodeResponse.data))
            }
        }
        return reverseGeoResult
    }

    /**
     * Sends the comment as a JSON body built from a two-entry map; for example, commentText "Nice"
     * gives comment="Nice" and platform="101". Neither outcome carries a payload: success is
     * success(null, null) and failure is apiError(null, null). Any server message is dropped, so
     * callers can only tell success from failure.
     */
    fun postComment(eloc: String, pinId: String, commentText: String): LiveData<Resource2<Void>> {
        val postCommentResult = MediatorLiveData<Resource2<Void>>()
        val hashMap = HashMap<String, String>()
        hashMap["comment"] = commentText
        hashMap["platform"] = "101"

        val commentResponse = apiServices.postCommentOrReply(
            eloc, pinId, hashMap.toJsonRequestBody()
        )
        postCommentResult.addSource(commentResponse) { response ->
            postCommentResult.postValue(Resource2.loading(null))
            if (response == null) {
                postCommentResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (response.isSuccessful()) {
                postCommentResult.postValue(Resource2.success(null, null))
            } else {
                postCommentResult.postValue(Resource2.apiError(null, null))
            }
        }
        return postCommentResult
    }

    /**
     * Unlike the other write methods, this one builds the body with an org.json JSONObject instead
     * of a map. It sets values with setValue, so the call must be made on the main thread.
     */
    fun postStatus(placeId: String?, description: String): LiveData<Resource2<Void>> {
        val saveStatus = MediatorLiveData<Resource2<Void>>()

        val jsonObj = JSONObject()
        jsonObj.put("placeStatus", description)
        jsonObj.put("platform", "101")

        val statusResponse = apiServices.saveStatus(
            placeId, jsonObj.toRequestBody()
        )

        // Loading is set after the request LiveData is obtained but before the mediator
        // subscribes, so observers attached now see loading first.
        saveStatus.value = Resource2.loading(null)
        saveStatus.addSource(statusResponse) { statusPost ->
            if (statusPost.isSuccessful()) {
                // Success keeps the response data, typed Void, and drops its message.
                saveStatus.value = Resource2.success(statusPost.data, null)
            } else {
                // On failure, the message read from the error body is passed through.
                saveStatus.value = Resource2.apiError(statusPost.message, null)
            }
        }
        return saveStatus
    }

    /**
     * The body fields are latitude and longitude as Double.toString text, the description and
     * platform "101". For example, LatLng(12.5, 77.25) gives latitude="12.5" and
     * longitude="77.25".
     */
    fun postEnquiry(eloc: String, commentText: String, latLng: LatLng): LiveData<Resource2<Void>> {
        val postEnquiryResult = MediatorLiveData<Resource2<Void>>()
        val hashMap = HashMap<String, String>()
        hashMap["latitude"] = latLng.latitude.toString()
        hashMap["longitude"] = latLng.longitude.toString()
        hashMap["description"] = commentText
        hashMap["platform"] = "101"

        val commentResponse = apiServices.postEnquiry(
            eloc, hashMap.toJsonRequestBody()
        )
        postEnquiryResult.addSource(commentResponse) { response ->
            postEnquiryResult.postValue(Resource2.loading(null))
            if (response == null) {
                postEnquiryResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            // As in postComment, both outcomes are reported without data or message.
            if (response.isSuccessful()) {
                postEnquiryResult.postValue(Resource2.success(null, null))
            } else {
                postEnquiryResult.postValue(Resource2.apiError(null, null))
            }
        }
        return postEnquiryResult
    }

    /**
     * Identifies the comment by pinId alone and passes the fixed platform value 101 as an integer,
     * whereas the other write methods send it as the string "101".
     */
    fun deleteComment(pinId: String): LiveData<Resource2<Void>> {
        val deleteComment = MediatorLiveData<Resource2<Void>>()

        val commentResponse = apiServices.deleteComment(
            pinId, 101
        )
        // The try covers only registering the source. The callback runs later, when the source
        // emits, so exceptions inside it are not caught here. If registration throws, the stack
        // trace is printed and the mediator is returned with no value.
        try {
            deleteComment.addSource(commentResponse) { deleteResponse ->
                deleteComment.postValue(Resource2.loading(null))
                if (deleteResponse == null) {
                    deleteComment.postValue(Resource2.apiError(null, null))
                    return@addSource
                }

                if (deleteResponse.isSuccessful()) {
                    deleteComment.postValue(Resource2.success(null, null))
                } else {
                    deleteComment.postValue(Resource2.apiError(null, null))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deleteComment
    }

    /**
     * Fetches one page of replies for a pin and returns them as PlaceCommentModel. page and
     * perPage are passed straight to the service.
     */
    fun getReply(pinId: String, page: Int, perPage: Int): LiveData<Resource2<PlaceCommentModel>> {
        val placeCommentResult = MediatorLiveData<Resource2<PlaceCommentModel>>()
        val placeCommentResponse = apiServices.getReply(pinId, page, perPage)
        placeCommentResult.addSource(placeCommentResponse) { replyResponse ->
            placeCommentResult.postValue(Resource2.loading(null))
            if (replyResponse == null) {
                placeCommentResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (replyResponse.isSuccessful()) {
                placeCommentResult.postValue(
                    Resource2.success(
                        replyResponse.data,
                        replyResponse.message
                    )
                )
            } else {
                placeCommentResult.postValue(Resource2.apiError(replyResponse.message, replyResponse.data))
            }
        }
        return placeCommentResult
    }

    /**
     * Fetches one page of enquiries for eloc. Like getNearbyReport, it passes currentPage and
     * perPage as integers and maps the response the same way.
     */
    fun getPagedEnquiry(eloc: String, currentPage: Int, perPage: Int): LiveData<Resource2<EnquiryModel>> {
        val pagedEnquiryResult = MediatorLiveData<Resource2<EnquiryModel>>()
        val placeCommentResponse = apiServices.getPagedEnquiry(eloc, currentPage, perPage)
        pagedEnquiryResult.addSource(placeCommentResponse) { response ->
            pagedEnquiryResult.postValue(Resource2.loading(null))
            if (response == null) {
                pagedEnquiryResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (response.isSuccessful()) {
                pagedEnquiryResult.postValue(
                    Resource2.success(
                        response.data,
                        response.message
                    )
                )
            } else {
                pagedEnquiryResult.postValue(Resource2.apiError(response.message, response.data))
            }
        }
        return pagedEnquiryResult
    }

    /**
     * Builds the query map from optional inputs, leaving out keys for missing values rather than
     * sending them empty. For example, LatLng(28.6, 77.2), keyword "CAF", page 1 and size 10 give
     * refLocation="28.6,77.2", keywords="CAF", richData="true", pageCount="1" and pageSize="10".
     */
    fun getSimilarNearbyPlaces(
        referenceLocation: LatLng?,
        keywordCode: String?,
        pageNumber: Int,
        pageSize: Int
    ): LiveData<Resource2<SimilarNearbyPlaces>> {
        val hashMap = HashMap<String, String>()
        if (referenceLocation != null) {
            // Latitude comes first, joined to longitude by a comma with no space.
            hashMap["refLocation"] =
                referenceLocation.latitude.toString() + "," + referenceLocation.longitude.toString()
        }
        // The explicit null check lets Kotlin smart-cast keywordCode to String, because
        // TextUtils.isEmpty alone gives the compiler no such guarantee. Null and empty strings
        // both skip the key.
        if (!TextUtils.isEmpty(keywordCode) && keywordCode != null) {
            hashMap["keywords"] = keywordCode
        }
        hashMap["richData"] = "true"
        // The page number is sent under the key pageCount.
        hashMap["pageCount"] = pageNumber.toString()
        hashMap["pageSize"] = pageSize.toString()
        val similarNearbyResult = MediatorLiveData<Resource2<SimilarNearbyPlaces>>()
        val similarNearbyResponse = apiServices.getNearbyAtlasResult(hashMap)
        similarNearbyResult.addSource(similarNearbyResponse) { nearbyResponse ->
            similarNearbyResult.postValue(Resource2.loading(null))
            if (nearbyResponse == null) {
                similarNearbyResult.postValue(Resource2.apiError(null, null))
                return@addSource
            }
            if (nearbyResponse.isSuccessful()) {
                similarNearbyResult.postValue(
                    Resource2.success(
                        nearbyResponse.data,
                        nearbyResponse.message
                    )
                )
            } else {
                similarNearbyResult.postValue(Resource2.apiError(nearbyResponse.message, nearbyResponse.data))
            }
        }
        return similarNearbyResult
    }
}
