/*
 * Builds SignupViewModel instances for injection from three providers: an account repository, a
 * login repository and an OTP repository. Each get() call pulls one value from every provider and
 * passes them to the static newSignupFlowViewModel, so every call returns a new view model;
 * create() only wraps the constructor.
 */
package com.weldazo.maps.ui.login;

import com.weldazo.maps.ui.login.otp.OtpRepository;

import javax.inject.Provider;

public final class LoginFlowViewModelFactory implements Provider<SignupViewModel> {

    private final Provider<AccountRepository> signupViewModelProvider;

    private final Provider<LoginRepository> repositoryProvider;

    private final Provider<OtpRepository> otpRepositoryProvider;

    public LoginFlowViewModelFactory(Provider<AccountRepository> signupViewModelProvider,
                                     Provider<LoginRepository> repositoryProvider, Provider<OtpRepository> otpRepositoryProvider) {
        this.signupViewModelProvider = signupViewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.otpRepositoryProvider = otpRepositoryProvider;
    }

    @Override
    public SignupViewModel get() {
        // Providers are asked in constructor order, account then login then OTP; whether
        // repositories are shared between view models depends on the providers passed in.
        return newSignupFlowViewModel(signupViewModelProvider.get(), repositoryProvider.get(), otpRepositoryProvider.get());
    }

    public static LoginFlowViewModelFactory create(Provider<AccountRepository> signupViewModelProvider,
                                                   Provider<LoginRepository> repositoryProvider, Provider<OtpRepository> otpRepositoryProvider) {
        return new LoginFlowViewModelFactory(signupViewModelProvider, repositoryProvider, otpRepositoryProvider);
    }

    public static SignupViewModel newSignupFlowViewModel(AccountRepository accountRepository,
                                                         LoginRepository loginRepository, OtpRepository otpRepository) {
        return new SignupViewModel(accountRepository, loginRepository, otpRepository);
    }
}
