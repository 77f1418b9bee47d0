/*
 * Holds the current immobilizer step as LiveData. setStep uses setValue, so it has to be called on
 * the main thread.
 */
package com.weldazo.devices.ui.vehicleimmobilizer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Holds the current step of the immobilizer flow
 */
class ImmobilizeViewModel : ViewModel() {

    enum class ImmobilizeStep {
        FIRST,SECOND,THIRD
    }

    enum class ImmobilizeAction(val status : Int) {
        DEACTIVATE(1), ACTIVATE(0)
    }

    val stepLiveData = MutableLiveData<ImmobilizeStep>()

    fun setStep(type: ImmobilizeStep) {
        stepLiveData.setValue(type)
    }

}
