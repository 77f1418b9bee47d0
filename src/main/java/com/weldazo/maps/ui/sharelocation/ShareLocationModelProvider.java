/*
 * Supplies SharedLocationRepository objects built from AppPreferences: get() resolves the stored
 * provider on each call and passes the result to a new repository, and newInstance does the same
 * for a value in hand.
 */
package com.weldazo.maps.ui.sharelocation;

import com.galvivio.app.module.http.utils.AppPreferences;

import javax.inject.Provider;

public final class ShareLocationModelProvider implements Provider<SharedLocationRepository> {
  private final Provider<AppPreferences> networkUtilsProvider;

  public ShareLocationModelProvider(Provider<AppPreferences> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static ShareLocationModelProvider create(Provider<AppPreferences> networkUtilsProvider) {
    return new ShareLocationModelProvider(networkUtilsProvider);
  }

  public static SharedLocationRepository newInstance(AppPreferences appPreferences) {
    return new SharedLocationRepository(appPreferences);
  }

  @Override
  public SharedLocationRepository get() {
    // A new repository is made on every call, even if the provider returns the same AppPreferences
    // each time.
    return newInstance(networkUtilsProvider.get());
  }
}
