/*
 * Injects SosDialogFragment from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory implements it with a lambda over the component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sos.SosDialogFragment;

import com.weldazo.maps.ui.sos.SosDialogFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface SosDialogFragmentSubcomponent extends AndroidInjector<SosDialogFragment> {
  interface Builder extends AndroidInjector.Factory<SosDialogFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SosDialogFragment: the injector it creates runs
   * SosDialogFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SosDialogFragmentSubcomponent create(SosDialogFragment instance) {
      // Only the view model factory is set, and it is fetched from the component on each inject
      // call.
      return arg0 -> {
        SosDialogFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
