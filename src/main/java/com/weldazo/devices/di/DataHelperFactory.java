/*
 * Provider for DataHelper: get() takes the Application from its provider and hands it to
 * AppModule.provideDataHelper, which constructs a new DataHelper each time. The static form can be
 * called directly, and a null result throws NullPointerException through Dagger's Preconditions.
 */
package com.weldazo.devices.di;

import android.app.Application;

import com.weldazo.devices.util.DataHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataHelperFactory implements Provider<DataHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public DataHelperFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataHelper get() {
    // No instance is kept, so each call yields a separate DataHelper.
    return provideDataHelper(module, applicationProvider.get());
  }

  public static DataHelper provideDataHelper(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataHelper(application));
  }

  public static DataHelperFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DataHelperFactory(module, applicationProvider);
  }
}
