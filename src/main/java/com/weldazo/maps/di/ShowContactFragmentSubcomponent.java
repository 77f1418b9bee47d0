/*
 * Injects ShowContactFragment from MapsComponent. Builder is the AndroidInjector.Factory type for
 * it, and Factory implements it around the stored component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.emergencycontact.ShowContactFragment;

import com.weldazo.maps.ui.emergencycontact.ShowContactFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ShowContactFragmentSubcomponent extends AndroidInjector<ShowContactFragment> {
  interface Builder extends AndroidInjector.Factory<ShowContactFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for ShowContactFragment: the injector it creates runs
   * ShowContactFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ShowContactFragmentSubcomponent create(ShowContactFragment instance) {
      // injectContactManager receives the component's view model factory, read on each inject
      // call; no other value is set.
      return arg0 -> {
        ShowContactFragmentMembersInjector.injectContactManager(arg0, component.viewModelFactory());
      };
    }
  }
}
