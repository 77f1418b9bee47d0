/*
 * Exposes team membership and trip lookups by handing each call to ApiServices and returning its
 * result untouched. Four methods return LiveData<Resource2>, while the team location lookup
 * returns a Retrofit Call, which does nothing until the caller runs it.
 */
package com.galvivio.app.module.http.repository

import androidx.lifecycle.LiveData
import com.galvivio.app.module.http.model.groupnavigation.GetTripResponse
import com.galvivio.app.module.http.model.groupnavigation.MyTeamsResponse
import com.galvivio.app.module.http.model.groupnavigation.TeamDetail
import com.galvivio.app.module.http.model.groupnavigation.TeamLocationResponse
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.Resource2
import okhttp3.RequestBody
import retrofit2.Call

/**
 * Pass-through to ApiServices with no mapping or state. Callers get the raw Resource2 LiveData.
 */
class TeamRepository(private val apiServices: ApiServices) {

    /**
     * The form body is built by the caller and sent as is, together with the vin.
     */
    fun joinTeam(
        vin: String,
        formBody: RequestBody
    ): LiveData<Resource2<TeamDetail>> {
        val data = apiServices.joinTeam(vin, formBody)
        return data
    }

    fun getMyTeams(vin: String): LiveData<Resource2<MyTeamsResponse>> {
        val data = apiServices.getMyTeams(vin)
        return data
    }
    /**
     * A Retrofit Call can be executed or enqueued only once, so each repeat poll needs a new call
     * from here or a clone.
     */
    fun getTeamsLocation(teamId: String,vin:String)
    : Call<TeamLocationResponse> {
        val data = apiServices.getTeamsLocation(teamId,vin)

        return data
    }
    /**
     * The Void type means there is no response model to read; callers can only act on the
     * Resource2 status.
     */
    fun exitTeam(teamId: String):LiveData<Resource2<Void>>{
        val data = apiServices.exitTeam(teamId)
        return data
    }
    fun getTrip(tripId: String): LiveData<Resource2<GetTripResponse>> {
        val data = apiServices.getTrip(tripId)
        return data
    }



}
