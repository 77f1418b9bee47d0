/*
 * Dagger members injector for ShowContactFragment. injectMembers fetches a ViewModelFactory from
 * the held provider and passes it to the static setter, which assigns the fragment's
 * viewModelFactory field directly.
 */
package com.weldazo.maps.ui.emergencycontact;

import com.weldazo.maps.di.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShowContactFragmentMembersInjector implements MembersInjector<ShowContactFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShowContactFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only viewModelFactory is set here; the field must stay reachable from this package.
   */
  public static void injectContactManager(ShowContactFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ShowContactFragment instance) {
    injectContactManager(instance, viewModelFactoryProvider.get());
  }
}
