/*
 * Produces ContactUpdateViewModel instances from an AccountRepository provider and an
 * OtpRepository provider. The create method wraps both providers, and get asks each for a value
 * and passes them to newInstance, so each call yields a new view model.
 */
package com.weldazo.maps.ui.fragments.login;

import com.weldazo.maps.ui.login.AccountRepository;
import com.weldazo.maps.ui.login.otp.OtpRepository;

import javax.inject.Provider;

public final class LoginFactory implements Provider {
    private final Provider<AccountRepository> loginRepositoryProvider;

    /**
     * Despite its name, yields an OtpRepository, which becomes the second constructor argument.
     */
    private final Provider<OtpRepository> otpViewModelProvider;

    public LoginFactory(Provider<AccountRepository> loginRepositoryProvider,
                        Provider<OtpRepository> otpViewModelProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.otpViewModelProvider = otpViewModelProvider;
    }

    public static LoginFactory create(Provider<AccountRepository> loginRepositoryProvider,
                                      Provider<OtpRepository> otpViewModelProvider) {
        return new LoginFactory(loginRepositoryProvider, otpViewModelProvider);
    }

    public static ContactUpdateViewModel newInstance(AccountRepository loginRepository,
                                                     OtpRepository otpViewModel) {
        return new ContactUpdateViewModel(loginRepository, otpViewModel);
    }

    /**
     * Nothing is cached: the account provider is read first, then the OTP provider, on every call.
     */
    @Override
    public ContactUpdateViewModel get() {
        return newInstance(loginRepositoryProvider.get(), otpViewModelProvider.get());
    }
}
