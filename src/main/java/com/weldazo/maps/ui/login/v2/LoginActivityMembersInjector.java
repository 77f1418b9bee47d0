/*
 * Fills three injected fields of LoginActivity: the dispatching Android injector, the RemoteConfig
 * and the ViewModelProvider.Factory. injectMembers reads each provider once per call. It passes
 * each value to a static setter that assigns the activity field directly, so those fields must
 * stay visible within this package. The static setters can also be called one at a time to set a
 * single field without touching the others.
 */
package com.weldazo.maps.ui.login.v2;

import androidx.lifecycle.ViewModelProvider;

import com.weldazo.maps.RemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
  private final Provider<RemoteConfig> appFactoryProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<RemoteConfig> appFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appFactoryProvider = appFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppFactory(instance, appFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectDispatchingAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAppFactory(LoginActivity instance, RemoteConfig appFactory) {
    // The RemoteConfig parameter is named appFactory but is stored in the mmiRemoteConfig field.
    instance.mmiRemoteConfig = appFactory;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
