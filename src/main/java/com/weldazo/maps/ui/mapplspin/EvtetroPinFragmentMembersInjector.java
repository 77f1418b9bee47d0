/*
 * Supplies EvtetroPinFragment's ViewModelFactory. injectMembers calls the provider once per
 * injection and routes the value through the static injectViewModelFactory. The provider's scope
 * therefore decides whether fragments share one factory instance.
 */
package com.weldazo.maps.ui.mapplspin;

import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects by direct assignment to EvtetroPinFragment.viewModelFactory, so that field must stay
 * non-private within this package.
 */
public final class EvtetroPinFragmentMembersInjector implements MembersInjector<EvtetroPinFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  public EvtetroPinFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(EvtetroPinFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(EvtetroPinFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
