package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.UserProfileFragment;

import dagger.android.AndroidInjector;

public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UserProfileFragment> {

  }
}
