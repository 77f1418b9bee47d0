package com.weldazo.maps.di;

import com.weldazo.devices.ui.TestingActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for the devices module's TestingActivity; Builder creates it.
 */
public interface TestingActivitySubcomponent extends AndroidInjector<TestingActivity> {
  interface Builder extends AndroidInjector.Factory<TestingActivity> {

  }
}
