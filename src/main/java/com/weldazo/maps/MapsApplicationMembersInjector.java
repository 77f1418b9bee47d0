/*
 * Implements Dagger's MembersInjector for MapsApplication. injectMembers takes one value from each
 * provider at call time and writes it straight into the application's androidInjector and
 * repository fields. The static inject methods set a single field directly, without going through
 * a provider, so they can be used on their own.
 */
package com.weldazo.maps;

import com.galvivio.app.module.http.repository.MapLayersRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapsApplicationMembersInjector implements MembersInjector<MapsApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<MapLayersRepository> repositoryProvider;

  public MapsApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<MapLayersRepository> repositoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MapsApplication instance) {
    // Each injectMembers call asks the providers again, so whether the same objects come back
    // depends on how those providers are scoped.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectDispatchingInjector(MapsApplication instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.androidInjector = dispatchingInjector;
  }

  public static void injectRepository(MapsApplication instance, MapLayersRepository repository) {
    instance.repository = repository;
  }
}
