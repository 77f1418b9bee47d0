/*
 * On each get, takes a Context from its provider and asks DatabaseModule.provideCarDatabase for
 * the database. It fails with a NullPointerException if the module returns null. Whether one
 * database is shared depends on the module and on how this provider is scoped.
 */
package com.weldazo.auto.di;

import android.content.Context;

import com.weldazo.auto.database.CarDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider class for the Car application room database.
 */
public final class CarDatabaseFactory implements Provider<CarDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public CarDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CarDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new CarDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry point, usable without creating a factory.
   */
  public static CarDatabase provideCarDatabase(DatabaseModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideCarDatabase(context));
  }

  @Override
  public CarDatabase get() {
    return provideCarDatabase(module, contextProvider.get());
  }
}
