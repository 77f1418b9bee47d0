/*
 * Exposes a change-password action to the UI: the request's user ID, old password and new password
 * go to AccountRepository, whose LiveData of Resource2 is returned for observation.
 */
package com.weldazo.maps.ui.activities.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.ChangePassRequestModel
import com.weldazo.maps.ui.login.AccountRepository
import com.weldazo.maps.utils.EmptyLiveData
import timber.log.Timber

class ChangePasswordViewModel(private val repository: AccountRepository) : ViewModel() {
    fun changePassword(model: ChangePassRequestModel): LiveData<Resource2<Void>> {
        return try {
            repository.changePassword(model.userID, model.oldPassword, model.newPassword)
        } catch (e: java.lang.Exception) {
            // An exception thrown while starting the request is logged and replaced by
            // EmptyLiveData.create(), so callers still get a LiveData to observe.
            Timber.e(e)
            EmptyLiveData.create()
        }
    }


}
