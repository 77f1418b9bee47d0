package com.weldazo.devices.ui.alarms.violation;

import com.weldazo.devices.viewmodel.MapViewModelFactory;

import dagger.MembersInjector;

public final class DashcamViolationsFragmentMembersInjector implements
    MembersInjector<DashcamViolationsFragment> {
  /**
   * Assigns the field directly, so the fragment's viewModelFactory cannot be private.
   */
  public static void injectViewModelFactory(DashcamViolationsFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
