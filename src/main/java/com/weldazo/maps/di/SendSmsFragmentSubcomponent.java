package com.weldazo.maps.di;

import com.weldazo.maps.ui.sos.SendSmsFragment;

import com.weldazo.maps.ui.sos.SendSmsFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Members injector for SendSmsFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SendSmsFragmentSubcomponent extends AndroidInjector<SendSmsFragment> {
  interface Builder extends AndroidInjector.Factory<SendSmsFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SendSmsFragment: the injector it creates runs
   * SendSmsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SendSmsFragmentSubcomponent create(SendSmsFragment instance) {
      return arg0 -> {
        SendSmsFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
