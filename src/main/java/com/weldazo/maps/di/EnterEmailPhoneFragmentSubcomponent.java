package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.EnterEmailPhoneFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for EnterEmailPhoneFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface EnterEmailPhoneFragmentSubcomponent extends AndroidInjector<EnterEmailPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<EnterEmailPhoneFragment> {

  }
}
