/*
 * Holds the state of a flow that changes the account's email or phone. loginMedium must be set
 * before requestOtp, setEmailOrPhone or validateEmailOrPhone run, as reading it unset throws. The
 * step is published as LiveData: it starts at 0, becomes 1 on the entry screen and 2 on the OTP
 * screen, while formData collects the handle, medium and update URI. Validators return a string
 * resource id, or -1 when the input passes. submitEmailPhoneUpdate sends the URI to the API and
 * reports loading followed by one success or error result.
 */
package com.weldazo.maps.ui.fragments.login

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.weldazo.maps.R
import com.weldazo.maps.ui.login.AccountRepository
import com.weldazo.maps.ui.login.otp.OtpFragment
import com.weldazo.maps.ui.login.otp.OtpRepository
import com.weldazo.maps.ui.updateprofile.EnterEmailPhoneFragment
import com.weldazo.maps.ui.updateprofile.UpdateEmailPhoneModelData
import com.weldazo.maps.utils.ValidationUtils

class ContactUpdateViewModel(
    private val repository: AccountRepository,
    private val otpRepository: OtpRepository,
) : ViewModel() {

    lateinit var loginMedium: LoginIdType

    private val stepLiveData: MediatorLiveData<Int> = MediatorLiveData<Int>()
    val step: LiveData<Int> get() = stepLiveData

    /**
     * Callers can read this object but not replace it; its fields are changed in place, so anyone
     * holding it sees later edits and the clearing in onCleared.
     */
    var formData = UpdateEmailPhoneModelData(null, null, null)
        private set

    init {
        stepLiveData.value = 0
    }

    /**
     * Checks the account key against the current loginMedium; the repository's LiveData is
     * returned unchanged.
     */
    fun requestOtp(accountKey: String): LiveData<Resource2<Void>> {
        return repository.checkUserAvailability(accountKey, loginMedium)
    }

    fun clearFormData() {
        formData.loginMedium = null
        formData.userHandle = null
        formData.updateUrl = null
    }

    fun getEmailErrorResId(email: String): Int {
        if (!ValidationUtils.isValidEmail(email)) {
            return R.string.sign_up_email_validation_msg
        }
        return -1
    }

    fun getPhoneErrorResId(mobile: String): Int {
        if (!ValidationUtils.isValidPhone(mobile)) {
            return R.string.sign_up_phone_validation_msg
        }
        return -1
    }

    /**
     * A null fragment, or any type other than the two below, leaves the step where it was.
     */
    fun updateStep(fragment: Fragment?) {
        if (fragment == null) {
            return
        }
        if (fragment is EnterEmailPhoneFragment) {
            stepLiveData.value = 1
        } else if (fragment is OtpFragment) {
            stepLiveData.value = 2
        }
    }

    fun setEmailOrPhone(emailOrPhone: String) {
        formData.userHandle = emailOrPhone
        formData.loginMedium = loginMedium
    }

    fun setUpdateUri(uri: Uri?) {
        formData.updateUrl = uri
    }

    fun submitEmailPhoneUpdate(uri: Uri): LiveData<Resource2<Void>> {
        val resource: MediatorLiveData<Resource2<Void>> = MediatorLiveData<Resource2<Void>>()
        // Loading is set synchronously, so observers see it before any network result arrives.
        resource.setValue(Resource2.loading(null))
        val data = ApiClientManager.getInstance().getCachedApiServices().updateEmailPhone(uri.toString())
        resource.addSource(
            data
        ) { response -> postUpdateResult(resource, data, response) };
        return resource
    }

    private fun postUpdateResult(
        resource: MediatorLiveData<Resource2<Void>>,
        data: LiveData<Resource2<Void>>,
        response: Resource2<Void>
    ) {
        // Removing the source on the first response means only one result is posted; later
        // emissions from the API call are ignored.
        resource.removeSource(data)
        if (response.isSuccessful) {
            resource.value = Resource2.success(response.data, "")
        } else {
            // Any unsuccessful response is reported as an API error with an empty message, keeping
            // the response data.
            resource.value = Resource2.apiError("", response.data)
        }
    }

    override fun onCleared() {
        super.onCleared()
        clearFormData()
    }

    /**
     * Returns -1 for valid input, the medium's error string id for invalid input, and 0 for any
     * medium other than EMAIL or PHONE; for example, medium EMAIL with invalid input returns
     * sign_up_email_validation_msg.
     */
    fun validateEmailOrPhone(emailOrPhone: String): Int {
        when (loginMedium) {
            LoginIdType.EMAIL -> {
                return if (getEmailErrorResId(emailOrPhone) != -1) {
                    getEmailErrorResId(emailOrPhone)
                } else {
                    -1
                }
            }

            LoginIdType.PHONE -> {
                return if (getPhoneErrorResId(emailOrPhone) != -1) {
                    getPhoneErrorResId(emailOrPhone)
                } else {
                    -1
                }
            }

            else -> {
                return 0;
            }
        }
    }
}
