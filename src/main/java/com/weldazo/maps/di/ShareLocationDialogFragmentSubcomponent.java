/*
 * Declares ShareLocationDialogFragment's injector type and its AndroidInjector.Factory type,
 * Builder, which adds no methods of its own.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationDialogFragment;

import dagger.android.AndroidInjector;

public interface ShareLocationDialogFragmentSubcomponent
    extends AndroidInjector<ShareLocationDialogFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationDialogFragment>{

  }
}
