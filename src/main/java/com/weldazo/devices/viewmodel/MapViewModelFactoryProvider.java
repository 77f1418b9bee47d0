/*
 * Supplies MapViewModelFactory instances for injection. get reads the current map from the wrapped
 * map provider and builds a new factory around it each time. The static create wraps a map
 * provider, and newInstance builds a factory directly from a given map.
 */
package com.weldazo.devices.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class MapViewModelFactoryProvider implements Provider {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public MapViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public MapViewModelFactory get() {
    return newInstance(mapProvider.get());
  }

  public static MapViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new MapViewModelFactoryProvider(mapProvider);
  }

  public static MapViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    return new MapViewModelFactory(map);
  }
}
