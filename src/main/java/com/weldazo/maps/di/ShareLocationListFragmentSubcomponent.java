package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationListFragment;

import dagger.android.AndroidInjector;

public interface ShareLocationListFragmentSubcomponent extends AndroidInjector<ShareLocationListFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationListFragment>{

  }
}
