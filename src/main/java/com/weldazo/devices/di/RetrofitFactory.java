/*
 * Builds the Retrofit instance for the dependency graph by passing four provided inputs, an OkHttp
 * client, an ApiConfig, a Gson and a Uri, to AppModule.provideRetrofit. Nothing is cached here, so
 * each get call resolves all four providers and calls the module again; any reuse depends on those
 * providers or the component.
 */
package com.weldazo.devices.di;

import android.net.Uri;

import com.google.gson.Gson;
import com.weldazo.devices.util.ApiConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitFactory implements Provider<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Uri> uriProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiConfig> apiConfigProvider, Provider<Gson> gsonProvider,
      Provider<Uri> uriProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in argument order, client, config, Gson, then Uri, so an exception
    // from one stops the rest from being asked.
    return provideRetrofit(module, okHttpClientProvider.get(), apiConfigProvider.get(), gsonProvider.get(), uriProvider.get());
  }

  // Static entry point that stores the module and the four providers without resolving any of them
  // yet.
  public static RetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<Gson> gsonProvider, Provider<Uri> uriProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, apiConfigProvider, gsonProvider, uriProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient,
      ApiConfig apiConfig, Gson gson, Uri uri) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null Retrofit is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, apiConfig, gson, uri));
  }
}
