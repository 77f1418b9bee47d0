/*
 * Builds the AndroidAutoApiService for dependency injection. On each get it pulls a Retrofit
 * builder and an OkHttp client from their providers and passes both to
 * NetworkModule.provideAndroidAutoApiService. Preconditions.checkNotNullFromProvides turns a null
 * from the module into a NullPointerException.
 */
package com.weldazo.auto.di;

import com.weldazo.auto.api.AndroidAutoApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceFactory implements Provider<AndroidAutoApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Each call asks both providers again; whether the same builder and client come back depends on
  // how those providers are scoped.
  @Override
  public AndroidAutoApiService get() {
    return provideApiService(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  // Static, so callers already holding a builder and client can skip the providers.
  public static AndroidAutoApiService provideApiService(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidAutoApiService(retrofitBuilder, okHttpClient));
  }
}
