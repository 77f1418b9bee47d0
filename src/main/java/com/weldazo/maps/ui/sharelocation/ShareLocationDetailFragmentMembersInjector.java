/*
 * A single static setter that assigns a ViewModelFactory to a ShareLocationDetailFragment field;
 * it does no null check and keeps no state.
 */
package com.weldazo.maps.ui.sharelocation;

import com.weldazo.maps.di.ViewModelFactory;


public final class ShareLocationDetailFragmentMembersInjector {

  public ShareLocationDetailFragmentMembersInjector() {
  }

  public static void injectAppComponent(ShareLocationDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
