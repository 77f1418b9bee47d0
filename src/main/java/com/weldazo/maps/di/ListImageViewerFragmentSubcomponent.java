/*
 * Injects ListImageViewerFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type, and Factory returns a lambda that serves as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.images.ListImageViewerFragment;

import com.weldazo.maps.ui.place.images.ListImageViewerFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ListImageViewerFragmentSubcomponent extends AndroidInjector<ListImageViewerFragment> {
  interface Builder extends AndroidInjector.Factory<ListImageViewerFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ListImageViewerFragment: the injector it creates runs
   * ListImageViewerFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ListImageViewerFragmentSubcomponent create(ListImageViewerFragment instance) {
      // The component's view model factory is passed to injectFragment on each inject call and
      // fetched at that moment, not when create is called.
      return arg0 -> {
        ListImageViewerFragmentMembersInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
