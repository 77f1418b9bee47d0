package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.FollowerFollowingFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for FollowerFollowingFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface FollowerFollowingFragmentSubcomponent extends AndroidInjector<FollowerFollowingFragment> {
  interface Builder extends AndroidInjector.Factory<FollowerFollowingFragment>{

  }
}
