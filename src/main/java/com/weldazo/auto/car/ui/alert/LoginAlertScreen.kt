/*
 * Car screen that shows a login-required message and, on each start, either launches the login
 * flow through LoginRouter or closes itself at once when a user profile already exists. It
 * registers itself as its own lifecycle observer so that its start callback fires. Its inject
 * override does nothing, so the component built by the base class goes unused here.
 */
package com.weldazo.auto.car.ui.alert

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import com.weldazo.auto.StringIds
import com.weldazo.auto.UserSessionStore
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.router.LoginRouter
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component

class LoginAlertScreen(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) : BaseScreen(carContext, surfaceRenderer) {

    override fun getScreenClassName(): String {
        return "LoginAlertScreen"
    }

    override fun getScreenName(): String {
        return "Login Alert Screen"
    }

    init {
        // BaseScreen removes this observer again in onDestroy, so the screen never stays
        // registered after it is destroyed.
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Without a user profile the login is requested; otherwise this alert is not needed
        if (!UserSessionStore.hasUserProfile(carContext)) {
            LoginRouter.startLogin(carContext)
        } else {
            finish()
        }
    }

    override fun onGetTemplate(): Template {
        // Title and body text come from string resources resolved through the car context.
        return MessageTemplate.Builder(getStringRes(StringIds.car_permission_login_body))
            .setTitle(getStringRes(StringIds.car_permission_login_title))
            .setHeaderAction(Action.BACK)
            .setIcon(CarIcon.APP_ICON)
            .build()
    }

    override fun inject(carScreenComponent: Component) {
    }
}
