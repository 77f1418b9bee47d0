/*
 * Injects UpdateProfileFragment from MapsComponent. Builder is its AndroidInjector.Factory type
 * and adds no methods, and Factory builds injectors from the stored component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.UpdateProfileFragment;

import com.weldazo.maps.ui.updateprofile.UpdateProfileFragment_MembersInjector;
import dagger.android.AndroidInjector;

public interface UpdateProfileFragmentSubcomponent extends AndroidInjector<UpdateProfileFragment> {
  interface Builder extends AndroidInjector.Factory<UpdateProfileFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for UpdateProfileFragment: the injector it creates runs
   * UpdateProfileFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public UpdateProfileFragmentSubcomponent create(UpdateProfileFragment instance) {
      // The lambda is the subcomponent's inject method; it passes the view model factory, fetched
      // at call time, and sets nothing else.
      return arg0 -> {
        UpdateProfileFragment_MembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
