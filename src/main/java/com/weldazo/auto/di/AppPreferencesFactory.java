/*
 * Supplies ErrorMessages for injection by passing the provided Context to
 * NetworkModule.provideAutoManager on each get. checkNotNullFromProvides rejects a null from the
 * module with a NullPointerException.
 */
package com.weldazo.auto.di;

import android.content.Context;

import com.weldazo.auto.ErrorMessages;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferencesFactory implements Provider<ErrorMessages> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessages get() {
    return provideAppPreferences(module, contextProvider.get());
  }

  public static AppPreferencesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new AppPreferencesFactory(module, contextProvider);
  }

  // Static form of get, for callers that already hold the module and a Context.
  public static ErrorMessages provideAppPreferences(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoManager(context));
  }
}
