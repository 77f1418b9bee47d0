/*
 * Supplies CarCareDocumentViewModel objects as a javax.inject Provider. The single factory object
 * is created lazily when getInstance first loads the holder class, while get and newPresenter
 * build a new view model on every call.
 */
package com.weldazo.devices.ui.care.cardocuments;

import javax.inject.Provider;

public final class CarCareDocumentPresenterFactory implements Provider<CarCareDocumentViewModel> {
  private static final class InstanceHolder {
    private static final CarCareDocumentPresenterFactory INSTANCE = new CarCareDocumentPresenterFactory();
  }

  @Override
  public CarCareDocumentViewModel get() {
    return newPresenter();
  }

  public static CarCareDocumentPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CarCareDocumentViewModel newPresenter() {
    return new CarCareDocumentViewModel();
  }
}
