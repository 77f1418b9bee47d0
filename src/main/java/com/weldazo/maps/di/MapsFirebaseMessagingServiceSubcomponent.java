package com.weldazo.maps.di;

import com.weldazo.maps.fcm.MapsFirebaseMessagingService;

import dagger.android.AndroidInjector;

/**
 * Members injector for MapsFirebaseMessagingService; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface MapsFirebaseMessagingServiceSubcomponent
    extends AndroidInjector<MapsFirebaseMessagingService> {
  interface Builder extends AndroidInjector.Factory<MapsFirebaseMessagingService> {

  }
}
