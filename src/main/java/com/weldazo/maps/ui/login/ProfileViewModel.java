/*
 * A ViewModel that exposes one AuthAction field through a read-only getter.
 */
package com.weldazo.maps.ui.login;

import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.AuthAction;

public class ProfileViewModel extends ViewModel {

    private AuthAction profile;

    public AuthAction getProfile() {
        return profile;
    }
}
