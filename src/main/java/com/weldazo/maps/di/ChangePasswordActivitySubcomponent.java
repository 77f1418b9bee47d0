package com.weldazo.maps.di;

import com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Members injector for ChangePasswordActivity; Builder extends AndroidInjector.Factory to create
 * it.
 */
public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
  interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {

  }
}
