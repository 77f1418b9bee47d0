/*
 * Declares ForgotPassContainerFragment's injector type and its AndroidInjector.Factory type,
 * Builder, which adds no methods.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.forgotpassword.ForgotPassContainerFragment;

import dagger.android.AndroidInjector;

public interface ForgotPassContainerFragmentSubcomponent extends AndroidInjector<ForgotPassContainerFragment> {
  interface Builder extends AndroidInjector.Factory<ForgotPassContainerFragment>{

  }
}
