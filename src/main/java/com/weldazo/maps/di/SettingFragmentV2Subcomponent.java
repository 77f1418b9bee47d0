package com.weldazo.maps.di;

import com.weldazo.maps.ui.setting.SettingFragmentV2;

import dagger.android.AndroidInjector;

/**
 * Members injector for SettingFragmentV2; Builder extends AndroidInjector.Factory to create it.
 */
public interface SettingFragmentV2Subcomponent extends AndroidInjector<SettingFragmentV2> {
  interface Builder extends AndroidInjector.Factory<SettingFragmentV2> {

  }
}
