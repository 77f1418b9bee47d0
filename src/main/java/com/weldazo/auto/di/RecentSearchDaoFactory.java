/*
 * Supplies a UserPlaceDao by taking a CarDatabase from its provider and passing it to
 * DatabaseModule.provideUserPlaceDao on each get. checkNotNullFromProvides rejects a null result.
 */
package com.weldazo.auto.di;

import com.weldazo.auto.database.CarDatabase;
import com.weldazo.auto.database.UserPlaceDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentSearchDaoFactory implements Provider<UserPlaceDao> {
  private final DatabaseModule module;

  private final Provider<CarDatabase> carDatabaseProvider;

  public RecentSearchDaoFactory(DatabaseModule module,
      Provider<CarDatabase> carDatabaseProvider) {
    this.module = module;
    this.carDatabaseProvider = carDatabaseProvider;
  }

  @Override
  public UserPlaceDao get() {
    return provideRecentSearchDao(module, carDatabaseProvider.get());
  }

  // Static, so a caller with a database already in hand can get the DAO without constructing the
  // factory.
  public static UserPlaceDao provideRecentSearchDao(DatabaseModule instance,
      CarDatabase carDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPlaceDao(carDatabase));
  }
}
