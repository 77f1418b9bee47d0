/*
 * Builds ChangePasswordViewModel instances for dependency injection, resolving the account
 * repository from its provider when each instance is created.
 */
package com.weldazo.maps.ui.activities.changepassword;

import com.weldazo.maps.ui.login.AccountRepository;

import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements Provider<ChangePasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePasswordViewModelFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static ChangePasswordViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePasswordViewModelFactory(accountRepositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(AccountRepository accountRepository) {
    return new ChangePasswordViewModel(accountRepository);
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each get() constructs a new view model. The repository is fetched at that moment, not when
    // the factory is built.
    return newInstance(accountRepositoryProvider.get());
  }
}
