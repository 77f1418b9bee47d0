package com.weldazo.maps.di;

import com.weldazo.maps.ui.sos.SendSmsFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for SendSmsFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SendSmsFragmentSubcomponent extends AndroidInjector<SendSmsFragment> {
  interface Builder extends AndroidInjector.Factory<SendSmsFragment> {

  }
}
