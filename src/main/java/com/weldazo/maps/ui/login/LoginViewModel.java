/*
 * A ViewModel that keeps the LoginRepository passed to its constructor plus a login medium and a
 * verification id, both unset at start; getLoginMedium returns the stored medium.
 */
package com.weldazo.maps.ui.login;

import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.LoginIdType;

/**
 * View Model to interact with the {@link LoginRepository}
 */
public class LoginViewModel extends ViewModel {

    private LoginIdType loginMedium;

    private String verificationId = null;

    private LoginRepository repository;

    public LoginViewModel(LoginRepository repository) {
        this.repository = repository;
    }

    public LoginIdType getLoginMedium() {
        return loginMedium;
    }
}
