package com.weldazo.maps.ui.login.activation

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceResponse
import com.weldazo.maps.R
import com.weldazo.maps.api.IotApi
import com.weldazo.maps.ui.login.v2.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Device-details step of the IoT activation: the two device ids the form binds two-way (IMEI and MMI id),
 * the help overlay, the loading state and the check of the device against the server.
 */
class ActivationViewModel(application: Application) : AndroidViewModel(application) {
    val errorMessage = ObservableField<String>()
    private val imei = ObservableField<String>("")
    private val mmiId = ObservableField<String>("")
    private val helpVisible = ObservableField<Boolean>(false)
    private val loading = ObservableField<Boolean>(false)

    fun getImei(): ObservableField<String> = imei

    fun getMmiId(): ObservableField<String> = mmiId

    fun getHelpVisible(): ObservableField<Boolean> = helpVisible

    fun getLoading(): ObservableField<Boolean> = loading

    /** The note under the form; tapping it opens the help overlay. */
    fun helpNote(note: String): Spannable {
        val text = SpannableString(note)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = helpVisible.set(true)
        }, 0, note.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Closes the help overlay. */
    fun closeHelp() = helpVisible.set(false)

    /** Checks the device ids; a found device is kept in the flow's data and the flow goes on to the welcome step. */
    fun checkDevice(activity: LoginActivity?, data: ActivationDataViewModel?) {
        loading.set(true)
        IotApi.authenticateDevice(imei.get().orEmpty().trim(), mmiId.get().orEmpty().trim())
            .enqueue(object : Callback<AuthenticateDeviceResponse> {
                override fun onResponse(call: Call<AuthenticateDeviceResponse>, response: Response<AuthenticateDeviceResponse>) {
                    loading.set(false)
                    val body = response.body()
                    if (body != null && body.status == 200) {
                        data?.deviceData = body.data
                        if (activity?.navController?.currentDestination?.id == R.id.enterDeviceDetailsFragment) {
                            activity.navController?.navigate(R.id.action_enterDeviceDetailsFragment_to_activationWelcomeFragment2)
                        }
                    } else {
                        errorMessage.set(body?.msg ?: getApplication<Application>().getString(R.string.error_something_went_wrong))
                    }
                }

                override fun onFailure(call: Call<AuthenticateDeviceResponse>, t: Throwable) {
                    loading.set(false)
                    errorMessage.set(getApplication<Application>().getString(R.string.error_something_went_wrong))
                }
            })
    }
}
