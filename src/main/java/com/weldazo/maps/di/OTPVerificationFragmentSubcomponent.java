/*
 * Binds OTPVerficationFragment into Dagger Android: the Factory holds the MapsComponent and
 * returns a lambda injector that sets the component's view-model factory through
 * OtpVerificationFragmentMembersInjector.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.OTPVerficationFragment;

import com.weldazo.maps.ui.login.v2.OtpVerificationFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface OTPVerificationFragmentSubcomponent extends AndroidInjector<OTPVerficationFragment>{
    interface Builder extends AndroidInjector.Factory<OTPVerficationFragment> {}

  /**
   * The factory {@link MapsComponent} binds for OTPVerficationFragment: the injector it creates runs
   * OtpVerificationFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public OTPVerificationFragmentSubcomponent create(OTPVerficationFragment instance) {
      // The create argument is ignored; the lambda fills whatever fragment inject receives,
      // reading the view-model factory from the component at that moment.
      return arg0 -> {
        OtpVerificationFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
