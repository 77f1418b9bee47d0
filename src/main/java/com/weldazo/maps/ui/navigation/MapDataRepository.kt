/*
 * Starts network requests for nearby atlas places, reverse geocoding and a distance matrix, and
 * returns each result as a MutableLiveData of Resource2. Each fetch method creates a new LiveData,
 * posts LOADING, enqueues an asynchronous call and returns the LiveData at once. The nested
 * callback classes later post a final state: API_SUCCESS with the body, API_ERROR, or EXCEPTION
 * for IOException failures, with a localized message where a Context is available. Because every
 * value goes through postValue, observers get it on the main thread.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.base.utils.MapRegion
import com.galvivio.app.module.http.NearbyRequests
import com.galvivio.app.module.http.ReverseGeocodeRepository
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.services.api.distance.EvtetroDistanceMatrix
import com.evtetro.sdk.services.api.distance.models.DistanceResponse
import com.weldazo.maps.R
import java.io.IOException
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapDataRepository {

    fun fetchNearbyAtlas(
        context: Context?, referenceLocation: LatLng?, boundingBox: BoundingBox?,
        keywords: String, userName: String?, radius: Int, includeBoundingBox: Boolean,
    ): MutableLiveData<Resource2<NearbyAtlasResponse>> {
        val liveData = MutableLiveData<Resource2<NearbyAtlasResponse>>()
        // When includeBoundingBox is false, null is sent in place of the box even if one was
        // passed in.
        val bounds = if (includeBoundingBox) boundingBox else null

        val apiCall = NearbyRequests.getInstance().getNearbyAtlasWithoutRadius(
            context, referenceLocation, bounds, arrayOf(keywords), userName, null
        )

        // LOADING is posted before the call is enqueued. postValue delivers only the latest
        // pending value, so a very fast response can replace LOADING before observers see it.
        liveData.postValue(Resource2(Resource2.Status2.LOADING, null,null))
        apiCall.enqueue(NearbyAtlasCallback(liveData,context))
        return liveData
    }

    /**
     * Only the first place in the response becomes the success value. Its message is always an
     * empty string, because this callback has no Context to look up text.
     */
    fun reverseGeocode(context: Context?,latLng: LatLng): MutableLiveData<Resource2<PlaceRevGeocode>> {
        val liveData = MutableLiveData<Resource2<PlaceRevGeocode>>()

        liveData.postValue(Resource2(Resource2.Status2.LOADING, null,null))

        ReverseGeocodeRepository.create(context).reverseGeocode(latLng, false).enqueue(
            ReverseGeocodeCallback(
                liveData
            )
        )

        return liveData
    }
    fun fetchDistanceMatrix(
        context: Context?,
        center: LatLng?,
        points: ArrayList<LatLng>
    ): MutableLiveData<Resource2<DistanceResponse>> {
        val liveData = MutableLiveData<Resource2<DistanceResponse>>()

        // The center goes first, if it is given, and then the points in list order. For example,
        // center C with points [A, B] gives [C, A, B], and a null center gives [A, B].
        // Point.fromLngLat takes longitude first, so the LatLng fields are passed in swapped
        // order.
        val coordinates = ArrayList<Point>()
        center?.let { coordinates.add(Point.fromLngLat(it.longitude, it.latitude)) }
        points.forEach { coordinates.add(Point.fromLngLat(it.longitude, it.latitude)) }

        // The resource name depends on MapRegion.isIndiaRegion(): "distance_matrix_eta" when it
        // returns true, "distance_matrix" otherwise.
        EvtetroDistanceMatrix.builder()
            .resource(if (MapRegion.isIndiaRegion()) "distance_matrix_eta"  else "distance_matrix")
            .coordinates(coordinates)
            .build()
            .enqueueCall(DistanceMatrixCallback(liveData, context))

        return liveData
    }

    /**
     * Maps a distance matrix call's outcome onto the LiveData. The nullable context is used only
     * for message strings, so with a null context every error message is null.
     */
    class DistanceMatrixCallback(
        private val result: MutableLiveData<Resource2<DistanceResponse>>,
        private val context: Context?
    ) : Callback<DistanceResponse> {

        override fun onFailure(call: Call<DistanceResponse>, t: Throwable) {
            t.printStackTrace()
            // An IOException, such as a lost connection or a timeout, becomes EXCEPTION with
            // internet_not_available. Any other throwable becomes API_ERROR with
            // something_went_wrong.
            if (t is IOException) {
                result.postValue(
                    Resource2(
                        Resource2.Status2.EXCEPTION, null,
                        context?.getString(R.string.internet_not_available)
                    )
                )
            } else {
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_ERROR, null,
                        context?.getString(R.string.something_went_wrong)
                    )
                )
            }
        }

        override fun onResponse(
            call: Call<DistanceResponse>,
            response: Response<DistanceResponse>
        ) {
            // Only status 200 counts as success. Other 2xx codes such as 201 or 204 take the error
            // branch. On 200 the body is passed on as returned, without a null check.
            if(response.code() == 200){
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_SUCCESS, response.body(),
                        null
                    )
                )
            }else {
                println("BadRequestError " + response.code())
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_ERROR, null,
                        context?.getString(R.string.something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * Uses the same status mapping as DistanceMatrixCallback, but logs neither the stack trace nor
     * the response code.
     */
    class NearbyAtlasCallback(
        private val result: MutableLiveData<Resource2<NearbyAtlasResponse>>,
        private val context: Context?
    ) : Callback<NearbyAtlasResponse> {

        override fun onFailure(call: Call<NearbyAtlasResponse>, t: Throwable) {

            if (t is IOException) {
                result.postValue(
                    Resource2(
                        Resource2.Status2.EXCEPTION, null,
                        context?.getString(R.string.internet_not_available)
                    )
                )
            } else {
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_ERROR, null,
                        context?.getString(R.string.something_went_wrong)
                    )
                )
            }
        }

        override fun onResponse(
            call: Call<NearbyAtlasResponse>,
            response: Response<NearbyAtlasResponse>
        ) {
            if(response.code() == 200){
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_SUCCESS, response.body(),
                        null
                    )
                )
            }else {
                result.postValue(
                    Resource2(
                        Resource2.Status2.API_ERROR, null,
                        context?.getString(R.string.something_went_wrong)
                    )
                )
            }
        }

    }

    /**
     * This callback checks the responseCode field inside the body rather than the HTTP status
     * code. All of its error states carry an empty message.
     */
    class ReverseGeocodeCallback(private val result: MutableLiveData<Resource2<PlaceRevGeocode>>) : Callback<ReverseGeoCodeResponse> {

        /**
         * API_ERROR is posted even for cancelled calls. Cancellation only skips printing the stack
         * trace.
         */
        override fun onFailure(call: Call<ReverseGeoCodeResponse>, t: Throwable) {
            result.postValue(
                Resource2(
                    Resource2.Status2.API_ERROR, null,
                    ""
                )
            )

            if (!call.isCanceled) {
                t.printStackTrace()
            }
        }

        override fun onResponse(
            call: Call<ReverseGeoCodeResponse>,
            response: Response<ReverseGeoCodeResponse>
        ) {
            // A null body, or a body whose own responseCode is not 200, sets API_ERROR.
            if (response.body() != null) {
                // The body is read into a local val so that it can be smart-cast to non-null
                // before its fields are used.
                val reverseGeoCodeResponse = response.body()
                if (reverseGeoCodeResponse != null) {
                    if (reverseGeoCodeResponse.responseCode == 200) {
                        // An empty placeRevGeocodes list makes index 0 throw. The exception is
                        // printed and the result is set to API_ERROR.
                        try {
                            result.postValue(
                                Resource2(
                                    Resource2.Status2.API_SUCCESS,
                                    reverseGeoCodeResponse.placeRevGeocodes[0],
                                    null
                                )
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.postValue(Resource2(Resource2.Status2.API_ERROR, null, ""))
                        }

                    } else {
                        result.postValue(Resource2(Resource2.Status2.API_ERROR, null, ""))
                    }
                }
            } else {
                result.postValue(Resource2(Resource2.Status2.API_ERROR, null, ""))
            }
        }

    }
}
