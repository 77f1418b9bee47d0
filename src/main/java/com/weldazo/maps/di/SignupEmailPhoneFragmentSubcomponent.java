package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupEmailPhoneFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SignupEmailPhoneFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface SignupEmailPhoneFragmentSubcomponent extends
    AndroidInjector<SignupEmailPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<SignupEmailPhoneFragment> {

  }
}
