package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment;

import dagger.android.AndroidInjector;

public interface ShareLocationParentFragmentSubcomponent
    extends AndroidInjector<ShareLocationParentFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationParentFragment> {

  }
}
