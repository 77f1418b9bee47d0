/*
 * Injects MyRoutesListFragment's ViewModelProvider.Factory by reading the provider once per
 * injectMembers call and assigning the field directly. MyRoutesListFragment.onCreate uses that
 * field to obtain its SavedItemsViewModel, so injection must happen before onCreate runs.
 */
package com.weldazo.maps.ui.myroutes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRoutesListFragmentMembersInjector implements MembersInjector<MyRoutesListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyRoutesListFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MyRoutesListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRoutesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
