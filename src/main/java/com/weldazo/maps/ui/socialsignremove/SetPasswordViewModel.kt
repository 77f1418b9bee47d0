/*
 * Hands setPassword straight to SetPasswordRepository; each call starts a new request with its own
 * LiveData, and the ViewModel keeps no request state.
 */
package com.weldazo.maps.ui.socialsignremove

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2

class SetPasswordViewModel(setPasswordRepository: SetPasswordRepository) : ViewModel() {
    private val repository: SetPasswordRepository = setPasswordRepository

    fun setPassword(userId: String, password: String): LiveData<Resource2<Void?>> {
        return repository.setPassword(userId, password)
    }
}
