package com.weldazo.maps.di;

import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for RouteSummaryDialogFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface RouteSummaryDialogFragmentSubcomponent
    extends AndroidInjector<RouteSummaryDialogFragment> {
  interface Builder extends AndroidInjector.Factory<RouteSummaryDialogFragment> {

  }
}
