package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.RegistrationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for RegistrationFragment; Builder creates it per instance.
 */
public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment>{
    interface Builder extends AndroidInjector.Factory<RegistrationFragment> {}
}
