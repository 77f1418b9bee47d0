/*
 * Sends a logout request for a unique ID and reports its progress as LiveData. logout2 builds the
 * call from the shared API client, publishes LOADING and then enqueues the call with
 * LogoutCallback. LogoutCallback turns the HTTP outcome into SUCCESS, UNRESOLVABLE_ERROR or ERROR
 * on that same LiveData. The single instance is created eagerly in the companion, so getInstance
 * only returns it.
 */
package com.galvivio.app.module.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.Resource2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutRepository private constructor() {

    enum class LogoutStatus {LOADING, SUCCESS, ERROR, UNRESOLVABLE_ERROR}
    private val clientKey = "YOUR_CLIENT_KEY"

    companion object Factory {
        private val instance = LogoutRepository()

        @JvmStatic
        fun getInstance(): LogoutRepository = synchronized(this) { instance }
    }

    fun logout2(uniqueId: String): LiveData<LogoutStatus> {
        val dataToReturn = MutableLiveData<LogoutStatus>()
        val call = ApiClientManager
            .getInstance()
            .cachedApiServices
            .logout(uniqueId, clientKey)
        dataToReturn.value = LogoutStatus.LOADING
        call.enqueue(LogoutCallback(dataToReturn))
        return dataToReturn
    }

    class LogoutCallback(private val status: MutableLiveData<LogoutStatus>) :
        Callback<Resource2<Void>> {
        override fun onResponse(call: Call<Resource2<Void>>, response: Response<Resource2<Void>>) {
            if (response.isSuccessful)
                status.value = LogoutStatus.SUCCESS
            else if (response.code() in 400 until 500)
                status.value = LogoutStatus.UNRESOLVABLE_ERROR
            else
                status.value = LogoutStatus.ERROR
        }

        override fun onFailure(call: Call<Resource2<Void>>, t: Throwable) {
            // A cancelled call leaves the status at LOADING.
            if (!call.isCanceled)
                status.value = LogoutStatus.ERROR
        }
    }

}
