package com.weldazo.maps.di;

import com.weldazo.maps.ui.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SearchFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

  interface Builder extends AndroidInjector.Factory<SearchFragment> {

  }
}
