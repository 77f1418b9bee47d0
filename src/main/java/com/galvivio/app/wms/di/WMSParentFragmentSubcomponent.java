package com.galvivio.app.wms.di;

import com.galvivio.app.wms.ui.fragment.WMSParentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects WMSParentFragment; Builder is the factory dagger-android uses
 * to create it.
 */
public interface WMSParentFragmentSubcomponent extends AndroidInjector<WMSParentFragment> {

    interface Builder extends AndroidInjector.Factory<WMSParentFragment> {
    }

}
