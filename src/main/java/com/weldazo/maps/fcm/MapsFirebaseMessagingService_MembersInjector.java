/*
 * Static setters that write the service's two injected fields directly, placed in the same package
 * so they can reach the package-private androidInjector field.
 */
package com.weldazo.maps.fcm;

import com.weldazo.devices.repository.FcmTokenRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class MapsFirebaseMessagingService_MembersInjector implements MembersInjector<MapsFirebaseMessagingService> {
  public MapsFirebaseMessagingService_MembersInjector() {
  }

  // Members are set through the static inject methods below.
  @Override
  public void injectMembers(MapsFirebaseMessagingService instance) {
  }

  public static void injectAndroidInjector(MapsFirebaseMessagingService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Sets the public repository field that onNewToken reads.
   */
  public static void injectRepository(MapsFirebaseMessagingService instance,
      FcmTokenRepository repository) {
    instance.repository = repository;
  }
}
