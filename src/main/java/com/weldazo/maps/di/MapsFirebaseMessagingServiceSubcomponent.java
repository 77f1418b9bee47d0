/*
 * Injects MapsFirebaseMessagingService from MapsComponent. Builder is the service's
 * AndroidInjector.Factory type and adds no methods, and Factory builds the lambda injector from
 * the stored component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.fcm.MapsFirebaseMessagingService;

import com.weldazo.maps.fcm.MapsFirebaseMessagingService_MembersInjector;
import dagger.android.AndroidInjector;

public interface MapsFirebaseMessagingServiceSubcomponent
    extends AndroidInjector<MapsFirebaseMessagingService> {
  interface Builder extends AndroidInjector.Factory<MapsFirebaseMessagingService> {

  }

  /**
   * The factory {@link MapsComponent} binds for MapsFirebaseMessagingService: the injector it creates runs
   * MapsFirebaseMessagingService_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MapsFirebaseMessagingServiceSubcomponent create(MapsFirebaseMessagingService instance) {
      // The dispatching injector is set before the component's FCM token repository is passed as
      // the service's repository. Both are fetched when inject runs.
      return arg0 -> {
        MapsFirebaseMessagingService_MembersInjector.injectAndroidInjector(arg0, component.dispatchingAndroidInjector());
        MapsFirebaseMessagingService_MembersInjector.injectRepository(arg0, component.fcmTokenRepository());
      };
    }
  }
}
