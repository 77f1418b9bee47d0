/*
 * Lets dagger.android inject SubscriptionFragment by calling the fragment's own setter with the
 * component's plain view-model factory, not the map one.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.subscriptionandsupport.SubscriptionFragment;

import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<SubscriptionFragment> {}

  /**
   * The factory {@link MapsComponent} binds for SubscriptionFragment: it sets the fragment's injected
   * view-model factory.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SubscriptionFragmentSubcomponent create(SubscriptionFragment instance) {
      // The lambda is the subcomponent's single inject method, so the factory comes from the
      // component on each call.
      return fragment -> {
        fragment.setViewModelFactory(component.viewModelFactory());
      };
    }
  }
}
