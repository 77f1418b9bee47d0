/*
 * Exposes login as a plain pass-through: the request model goes to the repository's getAccessToken
 * and its LiveData is returned unchanged, with no state kept here.
 */
package com.weldazo.maps.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse

class LoginViewModel2(
    private val loginRepository: LoginRepository
) : ViewModel() {

    fun login(loginRequestModel: LoginRequestModel): LiveData<Resource2<AuthenticationResponse>> {
        return loginRepository.getAccessToken(loginRequestModel)
    }

}
