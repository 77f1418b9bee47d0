package com.weldazo.auto.car.router

import android.content.Intent
import androidx.car.app.CarContext
import timber.log.Timber

object LoginRouter {
    /**
     * A ClassNotFoundException is logged and swallowed, so the caller gets no signal that login
     * did not open.
     */
    fun startLogin(carContext: CarContext) {
        try {
            // Started from the car context, so the activity needs its own task
            val intent = Intent(carContext, Class.forName("com.weldazo.maps.ui.login.v2.LoginActivity"))
            intent.action = "com.weldazo.auto.REQUEST_LOGIN"
            // Assigning flags replaces any earlier ones rather than adding to them.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            carContext.startActivity(intent)
        } catch (cce: ClassNotFoundException) {
            Timber.e(cce)
        }
    }
}
