/*
 * Dagger provider for the HTTP response DAO. Each get() first pulls a MapsHttpDatabase from the
 * database provider, then passes it to the module's provideApiResponseDao through the static
 * provideDao. Nothing is cached here, so whether the database is shared depends on that provider,
 * and a null DAO throws a NullPointerException.
 */
package com.weldazo.maps.di;

import com.galvivio.app.module.http.db.ApiResponseDao;
import com.galvivio.app.module.http.db.MapsHttpDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpDaoFactory implements Provider<ApiResponseDao> {
  private final AppModule module;

  private final Provider<MapsHttpDatabase> databaseProvider;

  public HttpDaoFactory(AppModule module, Provider<MapsHttpDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ApiResponseDao get() {
    return provideDao(module, databaseProvider.get());
  }

  public static HttpDaoFactory create(AppModule module,
      Provider<MapsHttpDatabase> databaseProvider) {
    return new HttpDaoFactory(module, databaseProvider);
  }

  public static ApiResponseDao provideDao(AppModule instance,
      MapsHttpDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiResponseDao(database));
  }
}
