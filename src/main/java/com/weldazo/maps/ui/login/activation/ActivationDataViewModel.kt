package com.weldazo.maps.ui.login.activation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceData

/**
 * Form state of the IoT device activation flow, shared by its screens through the activity: the KYC fields the
 * forms bind two-way, and the device found on the device-details step. isDeviceDataSet stays true from the moment
 * a device is set until LoginActivity clears it after a sign-in made in the middle of the flow.
 */
class ActivationDataViewModel : ViewModel() {
    val name = ObservableField<String>("")
    val email = ObservableField<String>("")
    val mobile = ObservableField<String>("")
    val alias = ObservableField<String>("")
    val address = ObservableField<String>("")

    /** The support contact that the request-submitted and failure screens call or mail (SupportContact's). */
    val supportPhone = "+910000000000"
    val supportEmail = "support@support.example"

    var isDeviceDataSet = false
        private set

    var deviceData: AuthenticateDeviceData? = null
        set(value) {
            field = value
            isDeviceDataSet = value != null
        }

    fun clearDeviceDataSet() {
        isDeviceDataSet = false
    }

    /** Fills the KYC fields from the signed-in user's profile; a null profile leaves them as they are. */
    fun populateProfile(profile: UserProfileData?) {
        if (profile == null) return
        name.set(profile.name)
        email.set(profile.email)
        mobile.set(profile.mobile)
    }
}
