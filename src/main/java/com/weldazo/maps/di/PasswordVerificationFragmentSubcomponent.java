package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.PasswordVerificationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for PasswordVerificationFragment; Builder creates it per instance.
 */
public interface PasswordVerificationFragmentSubcomponent extends AndroidInjector<PasswordVerificationFragment>{
    interface Builder extends AndroidInjector.Factory<PasswordVerificationFragment> {}
}
