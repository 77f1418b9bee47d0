/*
 * Fills three fields of an EditDriverContactFragment from outside it: the view model factory, the
 * CarCareRepository and the AppExecutors. Each inject method only assigns its argument, so they
 * can run in any order, and each field ends up holding whatever value was passed, null included.
 */
package com.weldazo.devices.ui.care.carcaredriverdoc;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.repository.CarCareRepository;


public final class EditDriverContactFragment_MembersInjector {
  public static void injectViewModelFactory(EditDriverContactFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceRepository(EditDriverContactFragment instance,
      CarCareRepository deviceRepository) {
    instance.repository = deviceRepository;
  }

  public static void injectContactHelper(EditDriverContactFragment instance,
      AppExecutors contactHelper) {
    instance.appExecutors = contactHelper;
  }
}
