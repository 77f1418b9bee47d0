/*
 * Provider for the API base URI: each get() calls AppModule.provideBaseUrl again, which parses the
 * URI anew, and a null result throws NullPointerException.
 */
package com.weldazo.devices.di;

import android.net.Uri;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Provider<Uri> {
  private final AppModule module;

  public BaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Uri get() {
    return provideBaseUrl(module);
  }

  public static Uri provideBaseUrl(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }

  public static BaseUrlFactory create(AppModule module) {
    return new BaseUrlFactory(module);
  }
}
