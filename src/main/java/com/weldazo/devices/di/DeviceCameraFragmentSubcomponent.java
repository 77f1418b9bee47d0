/*
 * Injector type for DeviceCameraFragment, with the Builder contract used to create it.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.DeviceCameraFragment;

import dagger.android.AndroidInjector;

public interface DeviceCameraFragmentSubcomponent extends AndroidInjector<DeviceCameraFragment> {

   interface Builder extends AndroidInjector.Factory<DeviceCameraFragment>{

    }
}
