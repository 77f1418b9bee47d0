/*
 * Dagger members injector for AddContact. injectMembers takes a ViewModelFactory from the held
 * provider and hands it to the static setter, which stores it in the instance's viewModelFactory
 * field.
 */
package com.weldazo.maps.ui.emergencycontact;

import com.weldazo.maps.di.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddContactMembersInjector implements MembersInjector<AddContact> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddContactMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Assigns viewModelFactory directly and touches no other field. It can be called with a factory
   * obtained without the provider.
   */
  public static void injectContactManager(AddContact instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AddContact instance) {
    injectContactManager(instance, viewModelFactoryProvider.get());
  }
}
