/*
 * Lets dagger.android inject ImmobilizerFirstFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizerFirstFragment;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizerFirstFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface ImmobilizerFirstFragmentSubcomponent extends AndroidInjector<ImmobilizerFirstFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizerFirstFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ImmobilizerFirstFragment: the injector it creates runs
   * ImmobilizerFirstFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ImmobilizerFirstFragmentSubcomponent create(ImmobilizerFirstFragment instance) {
      // The lambda is the subcomponent's only inject method, so each call asks the component for
      // the factory rather than using a stored one.
      return fragment -> {
        ImmobilizerFirstFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
