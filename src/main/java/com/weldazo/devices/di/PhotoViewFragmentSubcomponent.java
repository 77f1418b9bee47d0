/*
 * Injector type for PhotoViewFragment, with the Builder contract used to create its injector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.PhotoViewFragment;

import dagger.android.AndroidInjector;

public interface PhotoViewFragmentSubcomponent extends AndroidInjector<PhotoViewFragment> {

   interface Builder extends AndroidInjector.Factory<PhotoViewFragment>{

    }
}
