/*
 * Supplies UpdateProfileViewModel instances for dependency injection. Each get() asks the
 * repository provider for a repository and constructs a new view model, so no two calls return the
 * same instance. The static create and newInstance methods offer the same construction without an
 * existing factory object.
 */
package com.weldazo.maps.ui.updateprofile;

import javax.inject.Provider;

public final class UpdateProfileViewModel_Factory implements Provider<UpdateProfileViewModel> {
  private final Provider<UpdateProfileRepository> repositoryProvider;

  public UpdateProfileViewModel_Factory(Provider<UpdateProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    // The repository provider is asked again on every call, so whether repositories are shared
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateProfileViewModel_Factory create(Provider<UpdateProfileRepository> repositoryProvider) {
    return new UpdateProfileViewModel_Factory(repositoryProvider);
  }

  public static UpdateProfileViewModel newInstance(UpdateProfileRepository repository) {
    return new UpdateProfileViewModel(repository);
  }
}
