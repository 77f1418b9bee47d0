/*
 * Declares the app-level injection graph: entry points that inject the auto module, the device
 * repository holder and the application, plus a builder that takes an AppModule.
 */
package com.weldazo.maps.di

import com.weldazo.auto.di.Component
import com.weldazo.devices.di.DeviceRepositoryHolder
import com.weldazo.maps.MapsApplication

internal interface AppComponent {
    fun injectAuto(holder: com.weldazo.auto.di.AppComponent)
    val autoComponent: Component.Factory

    fun injectDevices(deviceRepositoryHolder: DeviceRepositoryHolder)
    fun inject(app: MapsApplication)
    interface ComponentBuilder {
        fun appModule(appModule: AppModule): AppComponent
    }
}
