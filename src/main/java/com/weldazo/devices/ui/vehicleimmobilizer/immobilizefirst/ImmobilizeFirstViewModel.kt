/*
 * Holds the password typed on the first immobilizer step and its error text as bindable fields.
 * submitPassword publishes a success Resource with no data when the password is non-blank;
 * otherwise it sets the error text and publishes nothing.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.vo.Resource

class ImmobilizeFirstViewModel : ViewModel() {

    val password = ObservableField<String>("")

    val passwordError = ObservableField<String>("")

    fun getResult(): LiveData<Resource<Void>> = resultLiveData

    private val resultLiveData = MutableLiveData<Resource<Void>>()

    private fun validatePassword(): Boolean {
        if(password.get().isNullOrBlank()){
            passwordError.set("Please recheck entered password.")
            return false
        }

        passwordError.set("")
        return true
    }

    fun submitPassword(){

        if(validatePassword()){
            resultLiveData.value=Resource.success(null)
        }
    }
}
