package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.otp.OtpFragment;

import com.weldazo.maps.ui.login.otp.OtpFragmentInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for OtpFragment; Builder creates it per instance.
 */
public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    interface Builder extends AndroidInjector.Factory<OtpFragment> {}

  /**
   * The factory {@link MapsComponent} binds for OtpFragment: the injector it creates runs
   * OtpFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public OtpFragmentSubcomponent create(OtpFragment instance) {
      return arg0 -> {
        OtpFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
