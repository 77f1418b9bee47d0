/*
 * Moves the login navigation graph from the authentication-required screen to the login screen,
 * but only while that screen is the current destination.
 */
package com.weldazo.maps.ui.login.activation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.weldazo.maps.R
import com.weldazo.maps.ui.login.v2.LoginActivity

class AuthRequiredViewModel(application: Application) : AndroidViewModel(application) {

    fun navigateToLogin(activity: LoginActivity) {
        // Repeated or late taps find another destination, or a null controller, and are ignored
        // instead of calling navigate with an action that destination lacks.
        val isAuthRequiredFragment = activity.navController?.currentDestination?.id == R.id.authRequiredFragment
        if (isAuthRequiredFragment) {
            activity.navController?.navigate(R.id.action_authRequiredFragment_to_loginFragment)
        }
    }
}
