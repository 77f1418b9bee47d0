/*
 * Supplies CarCareDocViewModel objects as a javax.inject Provider. One shared factory object is
 * reached through getInstance, while get and newPresenter build a new view model, with no
 * dependencies, on every call.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc;

import javax.inject.Provider;

public final class CarCareDriverDocPresenterFactory implements Provider<CarCareDocViewModel> {
  private static final class InstanceHolder {
    private static final CarCareDriverDocPresenterFactory INSTANCE = new CarCareDriverDocPresenterFactory();
  }

  @Override
  public CarCareDocViewModel get() {
    return newPresenter();
  }

  public static CarCareDriverDocPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CarCareDocViewModel newPresenter() {
    return new CarCareDocViewModel();
  }
}
