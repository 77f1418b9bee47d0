package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for the v2 LoginActivity; Builder extends AndroidInjector.Factory to create it.
 */
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  interface Builder extends AndroidInjector.Factory<LoginActivity> {

  }
}
