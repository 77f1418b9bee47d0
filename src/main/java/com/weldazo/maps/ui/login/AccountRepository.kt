/*
 * Wraps three account calls on ApiServices (sign-up, handle availability and password change) as
 * LiveData of Resource2<Void>. Each method builds its request, wraps the service's LiveData in a
 * MediatorLiveData that first posts loading, then maps the first result it receives to success or
 * apiError and detaches from the source. On a 400, the error carries either the server message or
 * a fixed string resource. Every other failure becomes the generic error string read through the
 * AppUtils provider.
 */
package com.weldazo.maps.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.SocialProvider
import com.galvivio.app.module.http.model.login.SignupViewModelData
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.galvivio.app.base.extensions.toRequestBody
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2.md5Hex
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds no state beyond its two collaborators, so each call returns a new, independent LiveData.
 */
class AccountRepository(
    private val apiService: ApiServices,
    private val stringProvider: AppUtils
) {

    /**
     * Returns a fresh LiveData per call, and results arrive only while it has an active observer,
     * because MediatorLiveData observes its sources only then.
     */
    fun signUp(requestModel: SignupViewModelData, deviceFingerprint: String): LiveData<Resource2<Void>> {
        Timber.d("Check : Inside createUser()")
        val body = JSONObject()
        // The branch depends only on socialPlatform. Null means a password sign-up, with the
        // password passed through md5Hex. Facebook, Google or Huawei add the matching id key plus
        // the token under sat. Any other provider adds neither.
        if (requestModel.socialPlatform == null) {
            body.put("password", md5Hex(requestModel.password))
        } else if (requestModel.socialPlatform != null && requestModel.socialPlatform == SocialProvider.Facebook) {
            body.put("facebookId", requestModel.socialID)
            body.put("sat", requestModel.socialToken)
        } else if (requestModel.socialPlatform != null && requestModel.socialPlatform == SocialProvider.Google) {
            body.put("googleId", requestModel.socialID)
            body.put("sat", requestModel.socialToken)
        } else if (requestModel.socialPlatform != null && requestModel.socialPlatform == SocialProvider.Huawei) {
            body.put("huaweiId", requestModel.socialID)
            body.put("sat", requestModel.socialToken)
        }
        body.put("name", requestModel.name)
        body.put("deviceFingerprint", deviceFingerprint)
        // Picks the handle key from loginMedium: EMAIL gives email, while PHONE or a null medium
        // gives phoneNumber.
        body.put(if (requestModel.loginMedium == LoginIdType.EMAIL) "email" else "phoneNumber", requestModel.userHandle)

        // Social sign-ups go to a fixed service call, while password sign-ups post to the URL held
        // in signUpUrl.
        val createUserApi = if (requestModel.socialPlatform != null) {
            apiService.socialSignUp(
                body.toRequestBody()
            )
        } else {
            apiService.signUp(
                requestModel.signUpUrl.toString(),
                body.toRequestBody()
            )
        }

        val mediatorLiveData = MediatorLiveData<Resource2<Void>>()
        mediatorLiveData.postValue(Resource2.loading(null))
        mediatorLiveData.addSource(createUserApi) { apiResource ->
            Timber.d("Check : Inside create user response")
            // Detaching on the first emission means only one API result is mapped, and later
            // emissions from that source are ignored.
            mediatorLiveData.removeSource(createUserApi)
            if (apiResource?.isSuccessful() == true) {
                mediatorLiveData.postValue(Resource2.success(null, null))
            } else {
                // A 400 passes the server message through, so the caller shows what the backend
                // said. A null resource or any other code falls to the generic string.
                if (apiResource?.code == 400) {
                    mediatorLiveData.postValue(
                        Resource2.apiError(
                            apiResource.message,
                            null
                        )
                    )
                } else {
                    mediatorLiveData.postValue(
                        Resource2.apiError(stringProvider.getString(R.string.error_something_went_wrong),null)
                    )
                }
            }
        }
        return mediatorLiveData
    }

    /**
     * Follows the same loading-then-result pattern as signUp, but a 400 here is mapped to the
     * duplicate_user string rather than the server message.
     */
    fun checkUserAvailability(userHandle: String, loginMedium: LoginIdType): LiveData<Resource2<Void>> {
        val checkDuplicateApi = apiService.checkUserAvailability(userHandle)
        val result = MediatorLiveData<Resource2<Void>>()
        result.postValue(Resource2.loading(null))
        result.addSource(checkDuplicateApi) { apiResource ->
            result.removeSource(checkDuplicateApi)
            if (apiResource?.isSuccessful() == true) {
                result.postValue(Resource2.success(null, null))
            } else {
                if (apiResource?.code == 400) {
                    result.postValue(Resource2.apiError(stringProvider.getString(R.string.duplicate_user),null))
                } else {
                    result.postValue(Resource2.apiError(stringProvider.getString(R.string.error_something_went_wrong),null))
                }
            }
        }
        return result
    }

    /**
     * Both passwords are passed through md5Hex before sending, and the annotation reflects that
     * JSONObject.put can throw JSONException.
     */
    @Throws(JSONException::class)
    fun changePassword(
        userHandle: String,
        currentPassword: String,
        newPassword: String
    ): LiveData<Resource2<Void>> {

        val body = JSONObject()
        body.put("currentPassword", md5Hex(currentPassword))
        body.put("newPassword", md5Hex(newPassword))

        val changePasswordApi = apiService.changePassword(userHandle, body.toRequestBody())

        val mediatorLiveData = MediatorLiveData<Resource2<Void>>()
        mediatorLiveData.postValue(Resource2.loading(null))
        mediatorLiveData.addSource(changePasswordApi) { apiResource ->
            mediatorLiveData.removeSource(changePasswordApi)
            if (apiResource?.isSuccessful() == true) {
                mediatorLiveData.postValue(Resource2.success(null, null))
            } else {
                if (apiResource?.code == 400) {
                    mediatorLiveData.postValue(Resource2.apiError(apiResource.message,null))
                } else {
                    mediatorLiveData.postValue(Resource2.apiError(
                        stringProvider.getString(R.string.error_something_went_wrong),null))
                }
            }
        }
        return mediatorLiveData
    }

}
