/*
 * Injects DirectionPreviewFragment from MapsComponent. Builder is the AndroidInjector.Factory type
 * for it, and Factory builds injectors from the component handed to its constructor.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.DirectionPreviewFragment;

import com.weldazo.maps.ui.fragments.DirectionPreviewFragmentInjector;
import dagger.android.AndroidInjector;

public interface DirectionPreviewFragmentSubcomponent extends AndroidInjector<DirectionPreviewFragment> {
  interface Builder extends AndroidInjector.Factory<DirectionPreviewFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for DirectionPreviewFragment: the injector it creates runs
   * DirectionPreviewFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public DirectionPreviewFragmentSubcomponent create(DirectionPreviewFragment instance) {
      // injectFragment receives the component's view model factory, fetched when inject runs; this
      // is the only value this injector sets on the fragment.
      return arg0 -> {
        DirectionPreviewFragmentInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
