/*
 * Injects SignupEmailPhoneFragment from MapsComponent. Builder is its AndroidInjector.Factory type
 * and adds no methods, and Factory returns a lambda as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupEmailPhoneFragment;

import com.weldazo.maps.ui.login.SignupEmailPhoneFragmentInjector;
import dagger.android.AndroidInjector;

public interface SignupEmailPhoneFragmentSubcomponent extends
    AndroidInjector<SignupEmailPhoneFragment> {
  interface Builder extends AndroidInjector.Factory<SignupEmailPhoneFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SignupEmailPhoneFragment: the injector it creates runs
   * SignupEmailPhoneFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SignupEmailPhoneFragmentSubcomponent create(SignupEmailPhoneFragment instance) {
      // Sets only the view model factory, fetching it from the component each time the lambda runs
      // rather than at create.
      return arg0 -> {
        SignupEmailPhoneFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
