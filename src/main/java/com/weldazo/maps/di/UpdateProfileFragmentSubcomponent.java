package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.UpdateProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for UpdateProfileFragment; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface UpdateProfileFragmentSubcomponent extends AndroidInjector<UpdateProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UpdateProfileFragment> {

  }
}
