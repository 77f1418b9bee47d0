/*
 * Loads world map data for the visible area. The map center, bounding box and zoom become string
 * query parameters for the service call, and the service's LiveData feeds a MediatorLiveData that
 * first holds loading. Failures are sorted by the ApiError2 kind from toError and turned into an
 * apiError whose message comes from the parsed body, the OAuth error or the failure's own text,
 * with a localized generic string as the fallback.
 */
package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.AppStringIds
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.error.ErrorResponse2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.error.OAuthError
import com.galvivio.app.module.http.model.world.WorldModel
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.maps.geometry.LatLng

class WorldViewRepository(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {
    fun getWorldView(
        center: LatLng,
        boundingBox: BoundingBox,
        zoom: Double
    ): LiveData<Resource2<WorldModel>> {
        val params = hashMapOf<String, String>()
        // Each coordinate is sent through Double.toString, so a latitude of 12.5 goes out as
        // "12.5".
        params["centreX"] =
            center.latitude
                .toString()
        params["centreY"] =
            center.longitude
                .toString()
        // The box maps west and east to minX and maxX, and south and north to minY and maxY.
        params["minX"] =
            boundingBox.west
                .toString()
        params["minY"] =
            boundingBox.south
                .toString()
        params["maxX"] =
            boundingBox.east
                .toString()
        params["maxY"] =
            boundingBox.north
                .toString()
        params["pagination"] = "false"
        params["zoom"] = zoom.toString()

        val worldViewData = MediatorLiveData<Resource2<WorldModel>>()
        val apiResponseData = apiServices.fetchWorldViewData(params)
        // With postValue, if the response is also posted before the main thread runs, only the
        // newer value reaches observers.
        worldViewData.postValue(Resource2.loading(null))
        // The handler receives the repository as an argument and reads stringUtils through it.
        worldViewData.addSource(apiResponseData) { onWorldViewResponse(worldViewData,this,it) }

        return worldViewData
    }
    private fun onWorldViewResponse(
        worldViewModel:  MediatorLiveData<Resource2<WorldModel>>,
        repository: WorldViewRepository,
        resource2: Resource2<WorldModel>,
    ) {
        // Success keeps the data but replaces the message with an empty string.
        if (resource2.isSuccessful()) {
            val model = resource2.data
            worldViewModel.postValue(
                Resource2.success(
                    model, ""
                )
            )
        } else            // false case
            try {
                // Any other ApiError2 kind reaches the empty else branch and posts nothing, so the
                // last posted value stays.
                when (val failureResponse = resource2.toError()) {

                    is ApiError2.BadRequest -> {

                        //client failure
                        val apiError: ErrorResponse2? = failureResponse.parseError()

                        worldViewModel.postValue(
                            Resource2.apiError(
                                apiError?.errors?.get(0)?.getDisplayMessage() ?: repository.stringUtils.getString(
                                    AppStringIds.something_went_wrong
                                ), null
                            )
                        )

                    }
                    is ApiError2.Authorization -> {

                        //client failure
                        val authError: OAuthError? = failureResponse.parseAuthError()
                        // The OAuth error field becomes the message and can be null when parsing
                        // yields nothing.
                        worldViewModel.postValue(
                            Resource2.apiError(
                                authError?.error,
                                null
                            )
                        )
                    }
                    is ApiError2.ServerError -> {
                        worldViewModel.postValue(
                            Resource2.apiError(
                                failureResponse.errorMessage,
                                null
                            )
                        )

                    }
                    is ApiError2.Expection -> {
                        worldViewModel.postValue(
                            Resource2.apiError(
                                failureResponse.errorMessage,
                                null
                            )
                        )

                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // An exception thrown while classifying or parsing the failure lands here and
                // becomes the generic message with no data.
                worldViewModel.postValue(
                    Resource2.apiError(
                        repository.stringUtils.getString(
                            AppStringIds.something_went_wrong
                        ), null
                    )
                )
            }
    }
}
