/*
 * Wraps the OTP request and OTP check API calls and turns their LiveData responses into Resource2
 * results. requestOtp sends the user handle and returns the server's Location header as a Uri.
 * validateOtp adds a passPhrase derived from the OTP to that reference Uri and calls it. Each
 * method posts loading and then one final result, because it detaches the API source after its
 * first emission. The AuthFlow value adds the signup or handle-update flag to each request.
 */
package com.weldazo.maps.ui.login.otp

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.AuthFlow
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.R
import com.weldazo.maps.utils.MapUtils2

class OtpRepository(private val apiService: ApiServices, private val stringUtils: AppUtils) {

    fun requestOtp(userHandle: String, event: AuthFlow): LiveData<Resource2<Uri>> {
        val result = MediatorLiveData<Resource2<Uri>>()
        val userInfo = HashMap<String, String>()
        userInfo["handle"] = userHandle
        //this is for normal user signup flow
        if (event == AuthFlow.SIGNUP) {
            // The flag works by the key being present; its value is empty.
            userInfo["processSignUp"] = ""
        }
        val generateOtpApi = apiService.generateOTP(userInfo)
        result.postValue(Resource2.loading(null))
        result.addSource(generateOtpApi) { response ->
            result.removeSource(generateOtpApi)
            if (response?.isSuccessful == true) {
                val headers = response.headers
                val location = headers?.get("Location")
                val processSignUp = headers?.get("processSignUp")
                // A 2xx reply with no Location header, or a blank one, still counts as an error
                // and carries the response message.
                if (location.isNullOrBlank()) {
                    result.postValue(Resource2.apiError(response.message, null))
                } else {
                    // The processSignUp header is passed as the success message. When that header
                    // is absent, toString yields the text "null".
                    result.postValue(Resource2.success(Uri.parse(location), processSignUp.toString()))
                }
            } else if (response?.code == 400) {
                result.postValue(Resource2.apiError(response.message, null))
            } else {
                result.postValue(Resource2.apiError(stringUtils.getString(R.string.error_something_went_wrong), null))
            }
        }
        return result
    }

    fun validateOtp(_referenceUrl: Uri, otpPlainText: String, event: AuthFlow): LiveData<Resource2<Uri>> {
        //hashing OTP
        val otpHash = MapUtils2.sha256Hex(MapUtils2.md5Hex(otpPlainText))
        //creating uri to call api
        val finalReference = _referenceUrl.buildUpon()
                .appendQueryParameter("passPhrase", otpHash)
        //this is for normal user signup flow
        if (event == AuthFlow.SIGNUP) {
            finalReference.appendQueryParameter("processSignUp", "")
        } else if (event == AuthFlow.UPDATEEMAILPHONE) {
            finalReference.appendQueryParameter("updateHandles", "")
        }
        val additionUrl = finalReference.build().toString()
        val validateOtpApi = apiService.validateOTP(additionUrl!!)
        val result = MediatorLiveData<Resource2<Uri>>()
        result.postValue(Resource2.loading(null))
        result.addSource(validateOtpApi) { response ->
            result.removeSource(validateOtpApi)

            if (response?.isSuccessful == true) {
                val headers = response.headers
                val location = headers?.get("Location")
                var uri: Uri? = null
                // A 2xx reply without a Location header still posts success, but with a null Uri.
                if (location != null && headers != null) {
                    uri = Uri.parse(location)
                }
                result.postValue(Resource2.success(uri, null))
            } else if (response?.code == 400 || response?.code == 401) {
                result.postValue(Resource2.apiError(response.message, null))
            } else {
                result.postValue(Resource2.apiError(stringUtils.getString(R.string.error_something_went_wrong), null))
            }
        }
        return result
    }

}
