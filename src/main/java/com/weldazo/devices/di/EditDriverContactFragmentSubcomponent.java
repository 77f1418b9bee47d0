package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.carcaredriverdoc.EditDriverContactFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android subcomponent; its Builder creates member injectors for EditDriverContactFragment.
 */
public interface EditDriverContactFragmentSubcomponent extends AndroidInjector<EditDriverContactFragment> {

   interface Builder extends AndroidInjector.Factory<EditDriverContactFragment>{

    }
}
