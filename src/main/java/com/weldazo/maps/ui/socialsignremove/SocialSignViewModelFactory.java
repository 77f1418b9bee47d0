/*
 * A javax.inject Provider that builds a new SetPasswordViewModel around a SetPasswordRepository.
 * The repository is taken from the stored provider only when get() runs, so each view model gets
 * whatever that provider returns at that moment.
 */
package com.weldazo.maps.ui.socialsignremove;

import javax.inject.Provider;

public final class SocialSignViewModelFactory implements Provider {
  private final Provider<SetPasswordRepository> setPasswordRepositoryProvider;

  public SocialSignViewModelFactory(Provider<SetPasswordRepository> setPasswordRepository) {
    this.setPasswordRepositoryProvider = setPasswordRepository;
  }

  public static SocialSignViewModelFactory create(
      Provider<SetPasswordRepository> setPasswordRepository) {
    return new SocialSignViewModelFactory(setPasswordRepository);
  }

  public static SetPasswordViewModel newInstance(
      SetPasswordRepository setPasswordRepository) {
    return new SetPasswordViewModel(setPasswordRepository);
  }

  /**
   * Asks the provider for a repository on each call, so no repository is shared through this
   * factory.
   */
  @Override
  public SetPasswordViewModel get() {
    return newInstance(setPasswordRepositoryProvider.get());
  }
}
