package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SignupPasswordFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface SignupPasswordFragmentSubcomponent extends AndroidInjector<SignupPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<SignupPasswordFragment>{

  }
}
