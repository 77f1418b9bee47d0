package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment;

import dagger.android.AndroidInjector;

/**
 * Injects EditCertificateFragment; one injector is built per fragment instance.
 */
public interface EditCertificateFragmentSubcomponent extends AndroidInjector<EditCertificateFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<EditCertificateFragment> {}
}
