/*
 * Assigns a ViewModelFactory to a ShareLocationListFragment field through one static method, with
 * no checks or stored state.
 */
package com.weldazo.maps.ui.sharelocation;

import com.weldazo.maps.di.ViewModelFactory;


public final class ShareLocationListFragmentMembersInjector {

  public ShareLocationListFragmentMembersInjector() {
  }

  public static void injectAppComponent(ShareLocationListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
