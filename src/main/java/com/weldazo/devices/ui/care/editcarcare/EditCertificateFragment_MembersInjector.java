/*
 * Stores the given ViewModelProvider.Factory into an EditCertificateFragment's viewModelFactory
 * field, so the fragment receives it from outside.
 */
package com.weldazo.devices.ui.care.editcarcare;

import androidx.lifecycle.ViewModelProvider;


public final class EditCertificateFragment_MembersInjector {
  public static void injectViewModelFactory(EditCertificateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
