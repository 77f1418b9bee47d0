/*
 * Provider for Gson: every get() asks AppModule.provideGson, which builds a new Gson with the
 * Joda-Time DateTime adapter, and a null result throws NullPointerException.
 */
package com.weldazo.devices.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonFactory implements Provider<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
