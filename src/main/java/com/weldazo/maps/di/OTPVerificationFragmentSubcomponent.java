package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.OTPVerficationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for OTPVerficationFragment; Builder creates it per instance.
 */
public interface OTPVerificationFragmentSubcomponent extends AndroidInjector<OTPVerficationFragment>{
    interface Builder extends AndroidInjector.Factory<OTPVerficationFragment> {}
}
