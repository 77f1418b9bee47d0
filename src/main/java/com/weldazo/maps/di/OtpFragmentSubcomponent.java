package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.otp.OtpFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for OtpFragment; Builder creates it per instance.
 */
public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    interface Builder extends AndroidInjector.Factory<OtpFragment> {}
}
