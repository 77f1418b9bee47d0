/*
 * Wraps the network calls for sign-in and user-handle checks in LiveData streams of Resource2,
 * each of which starts as loading and then settles on a single result. login chains two steps
 * through one MediatorLiveData: the token request from getAccessToken, then the profile fetch,
 * which starts only once the token step has succeeded. Each stage detaches its source after the
 * first value it acts on, so later emissions from that source are ignored. AccessTokenCallback
 * turns the token manager's error kinds into unauthorised or error resources, with user-facing
 * messages from stringUtils.
 */
package com.weldazo.maps.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.AuthTokenManager
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse
import com.weldazo.maps.R
import timber.log.Timber

class LoginRepository(private val apiService: ApiServices,
                      private val stringUtils: AppUtils) {

    /**
     * Callers see loading at once. The first value from the API source decides the outcome.
     */
    fun checkUserAvailability(userHandle: String): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        val checkAvailability = apiService.checkUserAvailability(userHandle)

        result.value = Resource2.loading(null)
        result.addSource(checkAvailability) {
            onUserAvailabilityChanged(result, checkAvailability, it)
        }

        return result
    }

    /**
     * The source is removed before branching, so this runs only once per check. A successful
     * response becomes success with no data. Code 400 is read as "handle already taken". Anything
     * else, a null wrapper included, gets the generic message.
     */
    private fun onUserAvailabilityChanged(result: MediatorLiveData<Resource2<Void>>,
                                          checkAvailability: LiveData<Resource2<Void>>,
                                          responseWrapper: Resource2<Void>?) {
        result.removeSource(checkAvailability)

        if (responseWrapper != null && responseWrapper.isSuccessful) {
            // User handle is available
            result.value = Resource2.success(null, null)
            return
        } else if (responseWrapper != null && responseWrapper.code == 400) {
            result.value = Resource2.apiError(stringUtils.getString(R.string.duplicate_user), null)
        } else {
            result.value = Resource2.apiError(stringUtils.getString(R.string.error_something_went_wrong), null)
        }
    }

    private fun fetchUserProfile(userHandle: String): LiveData<Resource2<UserProfileData>> {
        val sourceProfileData = apiService.userProfile(userHandle)
        return sourceProfileData
    }

    /**
     * Loading is set on this thread before the request starts. The callback later overwrites it
     * through value, which LiveData only accepts on the main thread.
     */
    fun getAccessToken(requestModel: LoginRequestModel): LiveData<Resource2<AuthenticationResponse>> {
        Timber.d("CHECK : Inside getAccessToken()")
        val result = MutableLiveData<Resource2<AuthenticationResponse>>()
        result.value = Resource2.loading(null)

        // With social data, its id and platform id are sent under the SOCIAL grant. Without it,
        // both are null and the PASSWORD grant is used.
        AuthTokenManager.getInstance()
            .requestToken(
                requestModel.userHandle,
                requestModel.password,
                requestModel.social?.socialId,
                requestModel.social?.socialPlatform?.id,
                if (requestModel.social != null) AuthTokenManager.GrantType.SOCIAL else AuthTokenManager.GrantType.PASSWORD,
                AccessTokenCallback(result)
            )

        return result
    }


    /**
     * The token stage drives the next step. On success, its resource is replaced by the profile
     * result, so observers never receive the token itself.
     */
    fun login(requestModel: LoginRequestModel): LiveData<Resource2<UserProfileData>> {
        Timber.d( "Check : Inside login()")
        val result = MediatorLiveData<Resource2<UserProfileData>>()
        val sourceToken = getAccessToken(requestModel)
        result.value = Resource2.loading(null)
        result.addSource(sourceToken) { tokenResource: Resource2<AuthenticationResponse>? ->
            onAccessTokenResponse(
                result,
                sourceToken,
                requestModel,
                tokenResource
            )
        }
        return result
    }

    private fun onAccessTokenResponse(result: MediatorLiveData<Resource2<UserProfileData>>,
                                      sourceToken: LiveData<Resource2<AuthenticationResponse>>,
                                      requestModel: LoginRequestModel,
                                      tokenResource: Resource2<AuthenticationResponse>?) {
        Timber.d( "Check : Inside login() - access token response with status = %s",
            tokenResource?.status.toString())
        // getAccessToken has already set loading before addSource, so the first call is LOADING.
        // The source stays attached so the final status still arrives.
        if (tokenResource?.status === Status2.LOADING) {
            return
        }
        result.removeSource(sourceToken)
        // The profile is fetched for the same userHandle that was used to get the token.
        if (tokenResource?.status === Status2.API_SUCCESS) {
            val userHandle: String = requestModel.userHandle
            val sourceProfileData = fetchUserProfile(userHandle)
            result.addSource(sourceProfileData) { profileResource: Resource2<UserProfileData>? ->
                onUserProfileResponse(
                    result,
                    sourceProfileData,
                    profileResource
                )
            }
        } else if (tokenResource?.status === Status2.UNAUTHORISED) {
            // The token step's message is passed through unchanged, so the screen can show why
            // access was refused.
            result.value = Resource2.unauthorised(tokenResource.message)
        } else {
            // Covers API_ERROR, EXCEPTION and a null resource. The message may be null here.
            result.value = Resource2.apiError(tokenResource?.message, null)
        }
    }

    /**
     * Success needs both a successful response and non-null data. A successful response with an
     * empty body still ends as the generic error.
     */
    private fun onUserProfileResponse(result: MediatorLiveData<Resource2<UserProfileData>>,
                                      sourceProfileData: LiveData<Resource2<UserProfileData>>,
                                      profileResource: Resource2<UserProfileData>?) {
        Timber.d( "Check : Inside login() - user profile response with code = %d", profileResource?.code)
        result.removeSource(sourceProfileData)
        val profile = profileResource?.data
        if (profileResource != null && profileResource.isSuccessful && profile != null) {
            result.value = Resource2.success(profile, null)
        } else {
            result.value = Resource2.apiError(stringUtils.getString(R.string.error_something_went_wrong), null)
        }
    }

    /**
     * An inner class, so it can reach stringUtils for messages. Each instance writes only to the
     * LiveData of the single request it was created for.
     */
    inner class AccessTokenCallback(private val result: MutableLiveData<Resource2<AuthenticationResponse>>)
        : AuthTokenManager.TokenCallback {
        override fun onSuccess(token: AuthenticationResponse?) {
            Timber.d( "CHECK : getAccessToken() success")
            result.value = Resource2.success(token, null)
        }

        override fun onError(error: AuthTokenManager.AuthError?, errorCode: String?, errorMessage: String?) {
            Timber.d( "CHECK : getAccessToken() failure with reason %s", error.toString())

            // A wrong password and a malformed request both end in the same fixed, user-facing
            // message.
            if (error == AuthTokenManager.AuthError.ACCESS_DENIED || error == AuthTokenManager.AuthError.INVALID_REQUEST) {
                result.value = Resource2.unauthorised("Invalid password, please re-enter and try again")
            } else if (error == AuthTokenManager.AuthError.LIMIT_EXCEEDED) {
                // A rate limit is still reported as unauthorised. The server's message is
                // preferred, with the generic text used when it is missing.
                result.value = Resource2.unauthorised(errorMessage ?: (stringUtils.getString(R.string.error_something_went_wrong)))
            } else {
                result.value = Resource2.apiError(stringUtils.getString(R.string.error_something_went_wrong), null)
            }
        }
    }

}
