/*
 * Injects SetPasswordFragment from MapsComponent. Builder is its AndroidInjector.Factory type and
 * adds no methods, and Factory wraps the component it is constructed with.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.socialsignremove.SetPasswordFragment;

import com.weldazo.maps.ui.socialsignremove.SetPasswordFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<SetPasswordFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SetPasswordFragment: the injector it creates runs
   * SetPasswordFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SetPasswordFragmentSubcomponent create(SetPasswordFragment instance) {
      // The lambda is the subcomponent's inject method; it sets only the view model factory, read
      // from the component on each call.
      return arg0 -> {
        SetPasswordFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
