/*
 * Dagger members injector for AppInAppFragment: injectMembers does nothing itself, so the view
 * model factory field is set only by calling injectViewModelFactory directly.
 */
package com.weldazo.maps.ui.appinapp;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class AppInAppFragmentMembersInjector implements MembersInjector<AppInAppFragment> {
  @Override
  public void injectMembers(AppInAppFragment instance) {
    // Fields are injected through the static methods below.
  }

  public static void injectViewModelFactory(AppInAppFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
