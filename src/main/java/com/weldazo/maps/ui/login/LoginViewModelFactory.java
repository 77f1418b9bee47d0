/*
 * Supplies LoginViewModel instances for injection: get() takes a LoginRepository from the stored
 * provider on every call and wraps it in a new view model through newLoginViewModel, while
 * create() only calls the constructor.
 */
package com.weldazo.maps.ui.login;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Provider<LoginViewModel> {
    private final Provider<LoginRepository> repositoryProvider;

    public LoginViewModelFactory(Provider<LoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return newLoginViewModel(repositoryProvider.get());
    }

    public static LoginViewModelFactory create(Provider<LoginRepository> repositoryProvider) {
        return new LoginViewModelFactory(repositoryProvider);
    }

    public static LoginViewModel newLoginViewModel(LoginRepository repository) {
        return new LoginViewModel(repository);
    }
}
