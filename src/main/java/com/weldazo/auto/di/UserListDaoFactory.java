/*
 * Supplies the UserListDao by passing a CarDatabase from its provider to
 * DatabaseModule.provideUserListDao on each get. A null from the module raises
 * NullPointerException through checkNotNullFromProvides.
 */
package com.weldazo.auto.di;

import com.weldazo.auto.database.CarDatabase;
import com.weldazo.auto.database.UserListDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListDaoFactory implements Provider<UserListDao> {
  private final DatabaseModule module;

  private final Provider<CarDatabase> carDatabaseProvider;

  public UserListDaoFactory(DatabaseModule module, Provider<CarDatabase> carDatabaseProvider) {
    this.module = module;
    this.carDatabaseProvider = carDatabaseProvider;
  }

  @Override
  public UserListDao get() {
    return provideUserListDao(module, carDatabaseProvider.get());
  }

  // Static form of get, usable with a database already in hand.
  public static UserListDao provideUserListDao(DatabaseModule instance, CarDatabase carDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserListDao(carDatabase));
  }
}
