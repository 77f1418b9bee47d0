/*
 * Supplies LoginViewModel2 instances: get() takes a LoginRepository from the stored provider on
 * each call and passes it to newSignupEmailViewModel, which constructs a new LoginViewModel2
 * around it. create() is a static wrapper over the constructor.
 */
package com.weldazo.maps.ui.login;

import javax.inject.Provider;

public final class SignupEmailViewModelFactory implements Provider<LoginViewModel2> {
    private final Provider<LoginRepository> repositoryProvider;

    public SignupEmailViewModelFactory(Provider<LoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel2 get() {
        return newSignupEmailViewModel(repositoryProvider.get());
    }

    public static SignupEmailViewModelFactory create(
            Provider<LoginRepository> repositoryProvider) {
        return new SignupEmailViewModelFactory(repositoryProvider);
    }

    public static LoginViewModel2 newSignupEmailViewModel(LoginRepository repository) {
        return new LoginViewModel2(repository);
    }
}
