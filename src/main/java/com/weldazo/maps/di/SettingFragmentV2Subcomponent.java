package com.weldazo.maps.di;

import com.weldazo.maps.ui.setting.SettingFragmentV2;

import com.weldazo.maps.ui.setting.SettingFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Members injector for SettingFragmentV2; Builder extends AndroidInjector.Factory to create it.
 */
public interface SettingFragmentV2Subcomponent extends AndroidInjector<SettingFragmentV2> {
  interface Builder extends AndroidInjector.Factory<SettingFragmentV2> {

  }

  /**
   * The factory {@link MapsComponent} binds for SettingFragmentV2: the injector it creates runs
   * SettingFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SettingFragmentV2Subcomponent create(SettingFragmentV2 instance) {
      return arg0 -> {
        SettingFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
