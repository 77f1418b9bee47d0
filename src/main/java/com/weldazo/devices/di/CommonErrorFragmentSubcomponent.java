/*
 * Injector type for CommonErrorFragment, with the Builder contract that creates one for a given
 * fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.common.errors.CommonErrorFragment;

import dagger.android.AndroidInjector;

public interface CommonErrorFragmentSubcomponent extends AndroidInjector<CommonErrorFragment> {

   interface Builder extends AndroidInjector.Factory<CommonErrorFragment>{

    }
}
