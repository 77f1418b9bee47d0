package com.weldazo.maps.ui.sharelocation;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class ShareLocationDetailFragmentMembersInjector implements MembersInjector<ShareLocationDetailFragment> {

  public ShareLocationDetailFragmentMembersInjector() {
  }

  /**
   * Overwrites viewModelFactory on the fragment; a null factory is stored without any check.
   */
  public static void injectAppComponent(ShareLocationDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
