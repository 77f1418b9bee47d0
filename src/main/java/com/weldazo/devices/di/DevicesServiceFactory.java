/*
 * Supplies DevicesService to the dependency graph by handing the Retrofit from its provider to
 * AppModule.provideDevicesService. Nothing is cached here, so each get call resolves Retrofit and
 * calls the module again.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.api.DevicesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicesServiceFactory implements Provider<DevicesService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DevicesServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DevicesService get() {
    // Retrofit is taken from its provider on every call, so the service depends on whatever that
    // provider returns at the time.
    return provideDevicesService(module, retrofitProvider.get());
  }

  public static DevicesServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DevicesServiceFactory(module, retrofitProvider);
  }

  public static DevicesService provideDevicesService(AppModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null service is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesService(retrofit));
  }
}
