package com.weldazo.devices.di;

import com.weldazo.devices.ui.live.LiveDataFragment;

import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

/**
 * Injects LiveDataFragment; one injector is built per fragment instance.
 */
public interface LiveDataFragmentSubcomponent extends AndroidInjector<LiveDataFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<LiveDataFragment> {}

  /**
   * The factory {@link MapsComponent} binds for LiveDataFragment: the injector it creates gives the
   * fragment the component's view-model factory.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public LiveDataFragmentSubcomponent create(LiveDataFragment instance) {
      return fragment -> fragment.setViewModelFactory(component.mapViewModelFactory());
    }
  }
}
