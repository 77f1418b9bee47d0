/*
 * Requests a new OAuth token from the telemetry API and maps the result to a RefreshStatus, using
 * a grant type fixed per instance. createCall2 builds the request and stores it in pendingCall.
 * executeSync runs that request on the calling thread, while requestLiveData enqueues it and
 * publishes LOADING and then the final status through stateData and the optional stateListener.
 * Both paths share responseStatus.
 */
package com.galvivio.app.module.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse
import com.evtetro.sdk.services.api.security.SecuritySingleton
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class TokenRefresher private constructor(private val grantType: GrantType) {
    private var stateData = MutableLiveData<RefreshStatus>()
    private var stateListener: ((RefreshStatus) -> Unit)? = null
    /**
     * Set by createCall2; if createCall2 has not run first, enqueueCall publishes LOADING but
     * sends nothing.
     */
    private var pendingCall: Call<AuthenticationResponse>? = null

    enum class GrantType {REFRESH_TOKEN, CLIENT_CREDENTIALS}

    enum class RefreshStatus {LOADING, SUCCESS, CANCELLED, FAILED, UNAUTHORISED}

    private fun createCall2(): Call<AuthenticationResponse> {
        val telemetryApiServices: ApiServices = ApiClientManager.getInstance().telemetryApiServices
        // The lowercased enum name becomes the form value, so CLIENT_CREDENTIALS is sent as
        // client_credentials.
        val grantType = this.grantType.toString().lowercase()
        pendingCall = telemetryApiServices.getOutPostToken(hashMapOf("grant_type" to grantType))
        return pendingCall!!
    }

    private fun enqueueCall() {
        stateData.value = RefreshStatus.LOADING
        stateListener?.invoke(RefreshStatus.LOADING)
        pendingCall?.enqueue(object : Callback<AuthenticationResponse> {
            override fun onResponse(
                call: Call<AuthenticationResponse>,
                response: Response<AuthenticationResponse>
            ) {
                val status: RefreshStatus = responseStatus(response)
                stateData.value = status
                stateListener?.invoke(status)
            }

            override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                t.printStackTrace()
                val status: RefreshStatus = failureStatus(call)
                stateData.value = status
                stateListener?.invoke(status)
            }
        })
    }

    private fun failureStatus(call: Call<AuthenticationResponse>): RefreshStatus {
        return if (call.isCanceled) RefreshStatus.CANCELLED else RefreshStatus.FAILED
    }

    private fun responseStatus(response: Response<AuthenticationResponse>): RefreshStatus {
        if (response.code() == 401 || response.code() == 400) {
            // The error body is parsed and its token decrypted only for logging; any exception
            // here is swallowed and does not change the status.
            if (response.errorBody() != null) {
                try {
                    val jsonObj = Gson().fromJson(response.errorBody()!!.string(), AuthenticationResponse::class.java)
                    val decryptedString = SecuritySingleton.getInstance().outpostInteractionService.decryptString(jsonObj.tokenString)
                    Timber.d(decryptedString)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A 400 or 401 gives UNAUTHORISED only when both a stored refresh token and a user
            // profile exist, and FAILED otherwise.
            return if(SDKPreferenceHelper.getInstance().prefRefreshToken!=null&&AppPreferences.getInstance().userProfile!=null
            ) RefreshStatus.UNAUTHORISED
            else RefreshStatus.FAILED
        }
        else
        if ((response.body() != null) &&
            (response.body()?.tokenString != null)
        ) {
            // SUCCESS requires the security service to accept the token string as an
            // AtlasAuthToken. Responses without a token, such as a 500, fall through to FAILED.
            return if ((SecuritySingleton.getInstance().outpostInteractionService.parseOAuthResponse(response.body()!!.tokenString!!,
                    AtlasAuthToken::class.java))
            ) {
                RefreshStatus.SUCCESS
            }
            else RefreshStatus.FAILED
        }
        return RefreshStatus.FAILED
    }

    companion object Factory {
        @JvmStatic
        fun create(grantType: GrantType) = TokenRefresher(grantType)
    }

    /**
     * Blocks the calling thread on execute and never touches stateData or stateListener; an
     * IOException gives FAILED, and other exceptions propagate.
     */
    fun executeSync(): RefreshStatus {
        return try {
            val response = createCall2().execute()
            responseStatus(response)
        }
        catch (e: IOException) {
            e.printStackTrace()
            RefreshStatus.FAILED
        }
    }

    /**
     * Returns the same stateData on every call; each call replaces pendingCall and enqueues a
     * fresh request.
     */
    fun requestLiveData(): LiveData<RefreshStatus> {
        createCall2()
        enqueueCall()
        return stateData
    }
}
