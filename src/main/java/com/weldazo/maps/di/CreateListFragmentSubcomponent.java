package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CreateListFragment;

import dagger.android.AndroidInjector;

public interface CreateListFragmentSubcomponent extends AndroidInjector<CreateListFragment> {

  interface Builder extends AndroidInjector.Factory<CreateListFragment> {

  }
}
