/*
 * Lets dagger.android inject ImmobilizeSecondFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragment;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface ImmobilizeSecondFragmentSubcomponent extends AndroidInjector<ImmobilizeSecondFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizeSecondFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ImmobilizeSecondFragment: the injector it creates runs
   * ImmobilizeSecondFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ImmobilizeSecondFragmentSubcomponent create(ImmobilizeSecondFragment instance) {
      // As the subcomponent's single inject method, the lambda reads the factory from the
      // component afresh every time it runs.
      return fragment -> {
        ImmobilizeSecondFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
