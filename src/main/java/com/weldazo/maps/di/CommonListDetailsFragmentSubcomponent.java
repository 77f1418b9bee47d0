package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CommonListDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for CommonListDetailsFragment; Builder extends AndroidInjector.Factory to
 * create it.
 */
public interface CommonListDetailsFragmentSubcomponent extends AndroidInjector<CommonListDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<CommonListDetailsFragment> {

  }
}
