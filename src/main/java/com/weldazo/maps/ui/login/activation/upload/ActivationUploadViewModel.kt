/*
 * Drives a three-step document upload during device activation and then submits the device
 * registration. goToNextStep and goToPreviousStep move currentStep and publish it through
 * stepLiveData, and each step posts a toast instead of advancing until its matching Uri list has
 * an entry. registerDevice reads the form from an ActivationDataViewModel, enqueues an IotApi call
 * and returns LiveData that starts at loading and then gets the result that RegisterDeviceCallback
 * posts. Only the latest registration call is kept in pendingCall.
 */
package com.weldazo.maps.ui.login.activation.upload

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.iotactivation.IotDeviceRegisterResponse
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.IotApi
import com.weldazo.maps.ui.login.activation.ActivationDataViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivationUploadViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Index of the visible step, from 0 up to lastStep. Only this class can change it.
     */
    internal var currentStep: Int = 0
        private set
    /**
     * Kept so that a later registerDevice call can cancel the earlier request before replacing it.
     */
    private var pendingCall: Call<IotDeviceRegisterResponse>? = null
    internal val toastMessage = MutableLiveData<String>()
    val stepLiveData = MutableLiveData<Int>()
    internal val lastStep
        get() = 2


    val idProofUris = ArrayList<Uri>()
    val simAgreementUris = ArrayList<Uri>()
    val addressProofUris = ArrayList<Uri>()

    init {
        // setValue must run on the main thread, so the ViewModel has to be created there.
        // Observers see step 0 first.
        stepLiveData.setValue(currentStep)

    }

    fun goToNextStep() {
        when {
            // The steps go in this order: address proof, then ID proof, then SIM agreement. A step
            // whose list is empty posts a toast and stays where it is.
            currentStep == 0 && addressProofUris.size <= 0 -> toastMessage.postValue("Please add Address Proof")
            currentStep == 1 && idProofUris.size <= 0 -> toastMessage.postValue("Please add ID Proof")
            currentStep == 2 && simAgreementUris.size <= 0 -> toastMessage.postValue("Please add Sim Agreement")
            // On step 2 with a SIM agreement added, the else branch posts 3 while currentStep
            // stays 2. A later goToPreviousStep then posts 1.
            currentStep < lastStep -> stepLiveData.setValue(++currentStep)
            else -> stepLiveData.setValue(currentStep + 1)
        }
    }

    fun goToPreviousStep() {
        // This guard keeps currentStep from dropping below 0.
        if (currentStep > 0) {
            stepLiveData.setValue(--currentStep)
        }
    }


    internal fun registerDevice(dataVM: ActivationDataViewModel): MutableLiveData<Resource2<IotDeviceRegisterResponse>> {
        val result = MutableLiveData<Resource2<IotDeviceRegisterResponse>>()
        // In Retrofit, isExecuted turns true once a call has been enqueued, so an earlier
        // registration still tracked here is cancelled before pendingCall is overwritten.
        if (pendingCall != null && (pendingCall?.isExecuted == true))
            pendingCall?.cancel()
        val deviceData = dataVM.deviceData
        // Without device data, no request is made and the caller gets an exception result straight
        // away.
        if (deviceData == null) {
            result.postValue(Resource2.exception(getApplication<MapsApplication>().getString(R.string.error_something_went_wrong), null))
            return result
        }
        pendingCall = IotApi.registerDevice(
                deviceData.imei,
                deviceData.mmiId,
                dataVM.name.get().toString(),
                dataVM.email.get().toString(),
                dataVM.mobile.get().toString(),
                dataVM.name.get().toString(),
                dataVM.address.get().toString(),
                deviceData.custId,
                deviceData.subCustId,
                AppPreferences.getInstance().userProfile.username,
                AppPreferences.getInstance().userProfile.username,
                dataVM.alias.get().toString()
        )
        // Loading is posted before the call is enqueued.
        result.postValue(Resource2.loading(null))
        pendingCall?.enqueue(RegisterDeviceCallback(result,this))
        return result
    }


    /**
     * Maps the Retrofit outcome onto the LiveData that registerDevice returned. Each callback path
     * posts exactly one Resource2.
     */
    class RegisterDeviceCallback(private val result: MutableLiveData<Resource2<IotDeviceRegisterResponse>>,
                                 private val viewModel: ActivationUploadViewModel) : Callback<IotDeviceRegisterResponse> {
        override fun onFailure(call: Call<IotDeviceRegisterResponse>?, t: Throwable?) {
            // a cancelled call posts an error without a message
            if (call != null && !call.isCanceled) {
                t?.printStackTrace()
                result.postValue(Resource2.apiError(viewModel.getApplication<MapsApplication>().getString(R.string.error_something_went_wrong), null))
            } else
                result.postValue(Resource2.apiError(null, null))
        }

        override fun onResponse(call: Call<IotDeviceRegisterResponse>?, response: Response<IotDeviceRegisterResponse>?) {
            // Success needs both an HTTP 2xx and a body status of 200. For example, HTTP 200 with
            // a body status of 400 posts the body's msg as an apiError.
            if (response!!.isSuccessful) {
                if (response.body() != null) {
                    if (response.body()?.status == 200) {
                        result.postValue(Resource2.success(response.body(), response.message()))
                    } else {
                        result.postValue(Resource2.apiError(response.body()?.msg, null))
                    }
                }
                else {
                    // A 2xx reply with an empty body is reported with the generic error string.
                    result.postValue(Resource2.apiError(viewModel.getApplication<MapsApplication>().getString(R.string.error_something_went_wrong), null))
                }
         } else {
                result.postValue(Resource2.apiError(viewModel.getApplication<MapsApplication>().getString(R.string.error_something_went_wrong), null))
            }
        }
    }
}
