/*
 * Builds SignUpViewModel instances from a LoginRepository. Every get call takes a repository from
 * the provider and passes it to a new SignUpViewModel. The static create and newInstance build the
 * factory or the ViewModel without going through a provider.
 */
package com.weldazo.maps.ui.login.v2;

import com.weldazo.maps.ui.login.LoginRepository;

import javax.inject.Provider;

/**
 * ViewModel factory that passes an instance of LoginRepository to the created ViewModel.
 */
@SuppressWarnings("unchecked")
public final class LoginProviderFactory implements Provider<SignUpViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginProviderFactory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoginProviderFactory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginProviderFactory(repositoryProvider);
  }

  public static SignUpViewModel newInstance(LoginRepository repository) {
    return new SignUpViewModel(repository);
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
