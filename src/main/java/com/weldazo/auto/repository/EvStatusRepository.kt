/*
 * Wraps two API calls, an isopolygon query and an EV status lookup by entity id, and converts each
 * NetworkResponse into the app's Result type. Both methods are suspend functions and share the
 * same mapping. A success keeps the body and HTTP code, a 204 server error becomes "Record not
 * found!", and other failures use the texts from ErrorMessages. Neither method catches exceptions
 * or produces a loading state.
 */
package com.weldazo.auto.repository

import com.haroldadmin.cnradapter.NetworkResponse
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.Result
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.vo.EvStatus

/**
 * Repository class responsible for fetching ev status info Or Isopolygon from remote source
 */
class EvStatusRepository(
    private val apiService: AndroidAutoApiService,
    private val stringUtil: ErrorMessages
) {
    /**
     * All five arguments are forwarded unchanged and in order to isoPolygonData. The body comes
     * back as a raw String, left for the caller to interpret.
     */
    suspend fun getEvIsoPolygon(
        locationString: String,
        costing: String,
        rangeType: String,
        contours: String,
        isPolygon: Boolean
    ): Result<String> {
        return when (val response = apiService.isoPolygonData(
            locationString,
            costing,
            rangeType,
            contours,
            isPolygon
        )) {
            is NetworkResponse.Success -> Result.Success(body = response.body, code = response.code)
            is NetworkResponse.ServerError -> if (response.code == 204)
                Result.Error("Record not found!")
            else
                Result.Error(stringUtil.getGenericErrorMessage())
            is NetworkResponse.NetworkError -> Result.Error(stringUtil.getNetworkErrorMessage())
            is NetworkResponse.UnknownError -> Result.Error(stringUtil.getGenericErrorMessage())
        }
    }

    /**
     * The numeric id is sent as its decimal string, so 42L becomes "42".
     */
    suspend fun getEvStatusResult(entityId: Long): Result<EvStatus> {
        return when (val response = apiService.evStatus(entityId.toString())) {
            is NetworkResponse.Success -> Result.Success(body = response.body, code = response.code)
            is NetworkResponse.ServerError -> if (response.code == 204)
                Result.Error("Record not found!")
            else
                Result.Error(stringUtil.getGenericErrorMessage())
            is NetworkResponse.NetworkError -> Result.Error(stringUtil.getNetworkErrorMessage())
            is NetworkResponse.UnknownError -> Result.Error(stringUtil.getGenericErrorMessage())
        }
    }
}
