package com.weldazo.devices.ui.alarms.violation;

import com.weldazo.devices.viewmodel.MapViewModelFactory;

import dagger.a_2;

public final class DashcamViolationsFragmentMembersInjector implements
    a_2<DashcamViolationsFragment> {
  /**
   * Assigns the field directly, so the fragment's viewModelFactory cannot be private.
   */
  public static void injectViewModelFactory(DashcamViolationsFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
