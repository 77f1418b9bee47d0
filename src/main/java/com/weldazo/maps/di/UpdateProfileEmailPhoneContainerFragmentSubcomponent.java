package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for UpdateProfileEmailPhoneContainerFragment; Builder creates it through
 * AndroidInjector.Factory.
 */
public interface UpdateProfileEmailPhoneContainerFragmentSubcomponent extends AndroidInjector<UpdateProfileEmailPhoneContainerFragment> {
  interface Builder extends AndroidInjector.Factory<UpdateProfileEmailPhoneContainerFragment> {

  }
}
