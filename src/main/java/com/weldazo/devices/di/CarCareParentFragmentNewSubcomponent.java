package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CarCareParentFragmentNew;

import dagger.android.AndroidInjector;

/**
 * Injects CarCareParentFragmentNew; one injector is built per fragment instance.
 */
public interface CarCareParentFragmentNewSubcomponent extends AndroidInjector<CarCareParentFragmentNew> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<CarCareParentFragmentNew> {}
}
