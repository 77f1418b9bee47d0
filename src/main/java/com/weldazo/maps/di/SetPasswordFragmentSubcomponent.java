package com.weldazo.maps.di;

import com.weldazo.maps.ui.socialsignremove.SetPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SetPasswordFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<SetPasswordFragment> {

  }
}
