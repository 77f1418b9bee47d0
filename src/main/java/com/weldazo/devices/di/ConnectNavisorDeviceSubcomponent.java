/*
 * Injector type for ConnectNavisorDevice, plus the Builder contract Dagger Android uses to create
 * it.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.navisoreducate.ConnectNavisorDevice;

import dagger.android.AndroidInjector;

public interface ConnectNavisorDeviceSubcomponent extends AndroidInjector<ConnectNavisorDevice> {

   interface Builder extends AndroidInjector.Factory<ConnectNavisorDevice>{

    }
}
