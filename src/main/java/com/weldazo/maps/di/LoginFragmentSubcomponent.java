package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for LoginFragment; Builder creates it per instance.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment>{
    interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}
