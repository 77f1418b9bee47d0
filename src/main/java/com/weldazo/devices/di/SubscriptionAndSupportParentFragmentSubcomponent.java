/*
 * Declares the dagger.android injector for SubscriptionAndSupportParentFragment and its factory
 * type, neither adding any methods beyond AndroidInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.subscriptionandsupport.SubscriptionAndSupportParentFragment;

import dagger.android.AndroidInjector;

public interface SubscriptionAndSupportParentFragmentSubcomponent extends AndroidInjector<SubscriptionAndSupportParentFragment> {
  public interface Builder extends AndroidInjector.Factory<SubscriptionAndSupportParentFragment> {}
}
