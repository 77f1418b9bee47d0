/*
 * Members injector for RouteSummaryDialogFragment; injectMembers does nothing, so its
 * ReportRepository and ViewModelFactory fields are assigned only by calling the two static
 * methods.
 */
package com.weldazo.maps.ui.directions.ui.drive;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class RouteSummaryDialogFragmentMembersInjector implements MembersInjector<RouteSummaryDialogFragment> {
  @Override
  public void injectMembers(RouteSummaryDialogFragment instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * Writes the ReportRepository straight into the fragment's repository field.
   */
  public static void injectRepository(RouteSummaryDialogFragment instance,
      ReportRepository repository) {
    instance.repository = repository;
  }

  public static void injectViewModelFactory(RouteSummaryDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
