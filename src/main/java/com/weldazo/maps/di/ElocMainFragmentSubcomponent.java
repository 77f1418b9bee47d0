package com.weldazo.maps.di;

import com.weldazo.maps.ui.eloc.ElocMainFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for ElocMainFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface ElocMainFragmentSubcomponent extends AndroidInjector<ElocMainFragment> {
  interface Builder extends AndroidInjector.Factory<ElocMainFragment> {

  }
}
