package com.weldazo.maps.di;

import com.weldazo.maps.ui.filter.FilterSearchFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for FilterSearchFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface FilterSearchFragmentSubcomponent extends AndroidInjector<FilterSearchFragment> {

  interface Builder extends AndroidInjector.Factory<FilterSearchFragment> {

  }
}
