package com.weldazo.devices.ui.care;

import androidx.lifecycle.e1;

import com.weldazo.devices.util.NetworkChecker;

import dagger.MembersInjector;

/**
 * Each method writes one fragment field directly, so networkChecker and viewModelFactory must stay
 * non-private.
 */
public final class CarCareEditFragmentMembersInjector implements MembersInjector<CarCareEditFragment> {
  public static void injectUtil(CarCareEditFragment instance, NetworkChecker util) {
    instance.networkChecker = util;
  }

  public static void injectViewModelFactory(CarCareEditFragment instance,
      e1.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
