/*
 * Injector type for BmsCellCommonFragment, plus the factory contract used to create it.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.BmsCellCommonFragment;

import dagger.android.AndroidInjector;

public interface BmsCellCommonFragmentSubcomponent extends AndroidInjector<BmsCellCommonFragment> {

   interface Builder extends AndroidInjector.Factory<BmsCellCommonFragment>{

    }
}
