/*
 * Injects ChangePasswordActivity from MapsComponent. Builder is its AndroidInjector.Factory type
 * and adds no methods, and Factory implements Builder by holding the component and returning a
 * lambda that serves as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivity;

import com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivityMembersInjector;
import dagger.android.AndroidInjector;

public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {

  }

  /**
   * The factory {@link MapsComponent} binds for ChangePasswordActivity: the injector it creates runs
   * ChangePasswordActivityMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ChangePasswordActivitySubcomponent create(ChangePasswordActivity instance) {
      // The lambda is the subcomponent's inject method, and the component getters run on each
      // inject call rather than when create runs. The dispatching injector is set first, then the
      // view model factory.
      return arg0 -> {
        ChangePasswordActivityMembersInjector.injectAndroidInjector(arg0, component.dispatchingAndroidInjector());
        ChangePasswordActivityMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
