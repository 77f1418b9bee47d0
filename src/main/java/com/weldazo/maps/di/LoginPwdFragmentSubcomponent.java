package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginPwdFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for LoginPwdFragment; Builder creates it per instance.
 */
public interface LoginPwdFragmentSubcomponent extends AndroidInjector<LoginPwdFragment>{
    interface Builder extends AndroidInjector.Factory<LoginPwdFragment> {}
}
