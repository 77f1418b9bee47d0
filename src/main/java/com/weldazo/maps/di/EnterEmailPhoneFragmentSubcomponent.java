/*
 * Injects EnterEmailPhoneFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type, and Factory implements it by wrapping the component it is given.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.EnterEmailPhoneFragment;

import com.weldazo.maps.ui.updateprofile.EnterEmailPhoneFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface EnterEmailPhoneFragmentSubcomponent extends AndroidInjector<EnterEmailPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<EnterEmailPhoneFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for EnterEmailPhoneFragment: the injector it creates runs
   * EnterEmailPhoneFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public EnterEmailPhoneFragmentSubcomponent create(EnterEmailPhoneFragment instance) {
      // The lambda acts as the subcomponent's inject method. It sets just the view model factory,
      // read from the component each time it runs.
      return arg0 -> {
        EnterEmailPhoneFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
