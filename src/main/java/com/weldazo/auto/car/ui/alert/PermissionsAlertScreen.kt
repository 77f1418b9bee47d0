/*
 * Car screen that asks for location access. Its button works only while the car is parked and
 * requests fine and coarse location through the car context. When the user grants any of them, it
 * runs the caller's callback and closes. If every permission is rejected nothing happens, so the
 * screen stays up for another try.
 */
package com.weldazo.auto.car.ui.alert

import android.Manifest
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component

class PermissionsAlertScreen(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer, private var callback: () -> Unit) : BaseScreen(carContext, surfaceRenderer) {

    override fun getScreenClassName(): String {
        return "PermissionsAlertScreen"
    }

    override fun getScreenName(): String {
        return "Permissions Alert Screen"
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onGetTemplate(): Template {
        // Both location permissions are requested together, and the list is rebuilt each time the
        // template is requested.
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        // The click fires only while the car is parked; while driving, the button does not start
        // the request.
        val requestPermissionsListener = ParkedOnlyOnClickListener.create {
            requestPermissions(permissions)
        }

        val requestPermissionsAction = Action.Builder()
            .setTitle("Grant Access")
            .setOnClickListener(requestPermissionsListener)
            .build()

        return MessageTemplate.Builder(getStringRes(StringIds.car_permission_location_body))
            .addAction(requestPermissionsAction)
            .setHeaderAction(Action.APP_ICON)
            .build()
    }

    private fun requestPermissions(permissions: List<String>) {
        carContext.requestPermissions(permissions) { granted, rejected ->
            onPermissionsResult(granted, rejected)
        }
    }

    private fun onPermissionsResult(granted: List<String>, rejected: List<String>) {
        // Coarse location alone is enough: with granted=[COARSE] and rejected=[FINE], the callback
        // still runs.
        if (granted.isNotEmpty()) {
            // At least one of the requested permissions was granted
            callback.invoke()
            finish()
        }
    }


    override fun inject(create: Component) {
    }
}
