package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginPwdFragment;

import com.weldazo.maps.ui.login.v2.LoginPwdFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for LoginPwdFragment; Builder creates it per instance.
 */
public interface LoginPwdFragmentSubcomponent extends AndroidInjector<LoginPwdFragment>{
    interface Builder extends AndroidInjector.Factory<LoginPwdFragment> {}

  /**
   * The factory {@link MapsComponent} binds for LoginPwdFragment: the injector it creates runs
   * LoginPwdFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public LoginPwdFragmentSubcomponent create(LoginPwdFragment instance) {
      return arg0 -> {
        LoginPwdFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
