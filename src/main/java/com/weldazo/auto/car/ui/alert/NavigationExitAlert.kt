/*
 * Asks the driver whether to leave navigation and hands the answer back to the screen that pushed
 * it. Confirm sets the result to true and Cancel sets it to false, and both then pop the screen.
 * Leaving through the back header action pops it without setting a result here.
 */
package com.weldazo.auto.car.ui.alert

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component

class NavigationExitAlert(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) : BaseScreen(carContext, surfaceRenderer) {

    override fun getScreenClassName(): String {
        return "Auto:NavigationExitAlert"
    }

    override fun getScreenName(): String {
        return "Auto:Navigation Exit Alert"
    }

    init {
        // Observes its own lifecycle; the onStart override adds nothing beyond the base behaviour.
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder("Would you like to exit navigation?")
            .setIcon(CarIcon.APP_ICON)
            .setTitle("Navigation Alert")
            .setHeaderAction(Action.BACK)
            .addAction(
                Action.Builder()
                    .setTitle("Confirm")
                    .setOnClickListener {
                        // The result is set before finish so that it is in place when the screen
                        // is popped and the caller's result listener runs.
                        setResult(true)
                        finish()
                    }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setTitle("Cancel")
                    .setOnClickListener {
                        setResult(false)
                        finish()
                    }
                    .build()
            )

            .build()
    }

    override fun inject(create: Component) {

    }
}
