/*
 * Injects LoginActivity from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory implements it by keeping the component and returning a lambda.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginActivity;

import com.weldazo.maps.ui.login.v2.LoginActivityMembersInjector;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  interface Builder extends AndroidInjector.Factory<LoginActivity> {

  }

  /**
   * The factory {@link MapsComponent} binds for LoginActivity: the injector it creates runs
   * LoginActivityMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public LoginActivitySubcomponent create(LoginActivity instance) {
      // Three values are set in order: the dispatching injector, the component's remote config
      // through injectAppFactory, and the view model factory. Each is read from the component
      // during the call.
      return arg0 -> {
        LoginActivityMembersInjector.injectDispatchingAndroidInjector(arg0, component.dispatchingAndroidInjector());
        LoginActivityMembersInjector.injectAppFactory(arg0, component.remoteConfig());
        LoginActivityMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
