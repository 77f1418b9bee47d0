/*
 * Supplies TokenViewModel instances built from the Application that the injected provider returns;
 * get resolves that provider on each call and hands the result to newInstance, so every call
 * yields a new view model.
 */
package com.weldazo.maps.ui.appinapp;

import android.app.Application;

import javax.inject.Provider;

public final class AppInAppViewModelProviderFactory implements Provider {
  private final Provider<Application> applicationProvider;

  public AppInAppViewModelProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AppInAppViewModelProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AppInAppViewModelProviderFactory(applicationProvider);
  }

  /**
   * Builds the view model straight from a concrete Application, without any provider.
   */
  public static TokenViewModel newInstance(Application application) {
    return new TokenViewModel(application);
  }
}
