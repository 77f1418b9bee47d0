package com.weldazo.maps.di;

import com.weldazo.maps.ui.appinapp.AppInAppFragment;

import com.weldazo.maps.ui.appinapp.AppInAppFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for AppInAppFragment; Builder creates it per instance.
 */
public interface AppInAppFragmentSubcomponent extends AndroidInjector<AppInAppFragment>{
    interface Builder extends AndroidInjector.Factory<AppInAppFragment> {}

  /**
   * The factory {@link MapsComponent} binds for AppInAppFragment: the injector it creates runs
   * AppInAppFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public AppInAppFragmentSubcomponent create(AppInAppFragment instance) {
      return arg0 -> {
        AppInAppFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
