/*
 * Binds CurrentLocationBottomDialogFragment into Dagger Android: its Factory keeps the
 * MapsComponent and produces a lambda injector that supplies the component's homework repository
 * through the injectLocationService setter.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CurrentLocationBottomDialogFragment;

import com.weldazo.maps.ui.fragments.CurrentLocationBottomDialogFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface CurrentLocationBottomDialogFragmentSubcomponent extends AndroidInjector<CurrentLocationBottomDialogFragment> {
    interface Builder extends AndroidInjector.Factory<CurrentLocationBottomDialogFragment> {
    }

  /**
   * The factory {@link MapsComponent} binds for CurrentLocationBottomDialogFragment: the injector it creates runs
   * CurrentLocationBottomDialogFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CurrentLocationBottomDialogFragmentSubcomponent create(CurrentLocationBottomDialogFragment instance) {
      // The instance given to create is unused; the lambda works on the fragment passed to inject
      // and asks the component for the repository on every call.
      return arg0 -> {
        CurrentLocationBottomDialogFragmentMembersInjector.injectLocationService(arg0, component.homeworkRepository());
      };
    }
  }
}
