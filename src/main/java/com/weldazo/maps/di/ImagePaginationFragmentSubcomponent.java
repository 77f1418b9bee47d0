/*
 * Injects ImagePaginationFragment from MapsComponent. Builder is its AndroidInjector.Factory type
 * with no extra methods, and Factory wraps the component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.images.ImagePaginationFragment;

import com.weldazo.maps.ui.place.images.ImagePaginationFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ImagePaginationFragmentSubcomponent extends AndroidInjector<ImagePaginationFragment> {
  interface Builder extends AndroidInjector.Factory<ImagePaginationFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ImagePaginationFragment: the injector it creates runs
   * ImagePaginationFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ImagePaginationFragmentSubcomponent create(ImagePaginationFragment instance) {
      // injectFragment receives the view model factory, read from the component each time the
      // lambda runs; no other value is set on the fragment.
      return arg0 -> {
        ImagePaginationFragmentMembersInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
