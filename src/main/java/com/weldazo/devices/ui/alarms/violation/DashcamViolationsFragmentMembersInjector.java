/*
 * Sets the view model factory on a DashcamViolationsFragment; injectMembers assigns nothing, so
 * the field is filled only when injectViewModelFactory is called.
 */
package com.weldazo.devices.ui.alarms.violation;

import com.weldazo.devices.viewmodel.MapViewModelFactory;

import dagger.MembersInjector;

public final class DashcamViolationsFragmentMembersInjector implements
    MembersInjector<DashcamViolationsFragment> {
  @Override
  public void injectMembers(DashcamViolationsFragment instance) {
    // Fields are injected through the static method below.
  }

  public static void injectViewModelFactory(DashcamViolationsFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
