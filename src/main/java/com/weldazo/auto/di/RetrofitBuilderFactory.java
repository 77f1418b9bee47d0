/*
 * Supplies a Retrofit.Builder by passing a Gson instance from its provider to
 * NetworkModule.provideRetrofitBuilder on each get. A null from the module raises
 * NullPointerException through checkNotNullFromProvides.
 */
package com.weldazo.auto.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitBuilderFactory implements Provider<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitBuilderFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  // A Gson is requested on every call, so reuse of one instance depends on the Gson provider.
  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, gsonProvider.get());
  }

  public static RetrofitBuilderFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new RetrofitBuilderFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(gson));
  }
}
