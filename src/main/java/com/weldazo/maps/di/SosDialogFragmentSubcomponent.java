package com.weldazo.maps.di;

import com.weldazo.maps.ui.sos.SosDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SosDialogFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SosDialogFragmentSubcomponent extends AndroidInjector<SosDialogFragment> {
  interface Builder extends AndroidInjector.Factory<SosDialogFragment> {

  }
}
