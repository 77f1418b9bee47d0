/*
 * Creates EvtetroPinViewModel objects on demand. get fetches an EvtetroPinRepository from
 * repositoryProvider and passes it to a new ViewModel, so every call returns a distinct instance.
 * The static create wraps a provider in this factory, and newInstance builds a ViewModel from a
 * repository already in hand.
 */
package com.weldazo.maps.ui.mapplspin;

import com.galvivio.app.module.http.repository.EvtetroPinRepository;

import javax.inject.Provider;

/**
 * ViewModel factory that passes an instance of EvtetroPinRepository to the created ViewModel.
 */
@SuppressWarnings("unchecked")
public final class EvtetroPinViewModelFactory implements Provider<EvtetroPinViewModel> {
  private final Provider<EvtetroPinRepository> repositoryProvider;

  public EvtetroPinViewModelFactory(Provider<EvtetroPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static EvtetroPinViewModelFactory create(Provider<EvtetroPinRepository> repositoryProvider) {
    return new EvtetroPinViewModelFactory(repositoryProvider);
  }

  public static EvtetroPinViewModel newInstance(EvtetroPinRepository repository) {
    return new EvtetroPinViewModel(repository);
  }

  @Override
  public EvtetroPinViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
