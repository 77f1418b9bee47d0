package com.weldazo.devices.di;

import com.weldazo.devices.ui.subscriptionandsupport.SubscriptionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SubscriptionFragment; one injector is built per fragment instance.
 */
public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
  /**
   * Factory whose create(fragment) builds the injector for that instance.
   */
  public interface Builder extends AndroidInjector.Factory<SubscriptionFragment> {}
}
