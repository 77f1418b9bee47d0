package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupNameFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SignupNameFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SignupNameFragmentSubcomponent extends AndroidInjector<SignupNameFragment> {
  interface Builder extends AndroidInjector.Factory<SignupNameFragment>{

  }
}
