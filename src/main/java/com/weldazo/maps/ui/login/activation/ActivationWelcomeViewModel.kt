/*
 * Moves the login navigation graph from the welcome screen to the KYC details screen, using the
 * navigation controller of the LoginActivity it is given.
 */
package com.weldazo.maps.ui.login.activation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.weldazo.maps.R
import com.weldazo.maps.ui.login.v2.LoginActivity

class ActivationWelcomeViewModel(application: Application) : AndroidViewModel(application) {
    fun navigateToEnterKycDetails(activity: LoginActivity) {
        // This is false when navController or its current destination is null, so nothing happens
        // then. It also blocks a second tap after the first navigation, because the navigation
        // library throws IllegalArgumentException for an action unknown to the current
        // destination.
        val isWelcomeFragment = activity.navController?.currentDestination?.id == R.id.activationWelcomeFragment2
        if (isWelcomeFragment) {
            activity.navController?.navigate(R.id.action_activationWelcomeFragment2_to_enterKycDetailsFragment)
        }
    }
}
