/*
 * Lets dagger.android inject CarCareParentFragmentNew: the nested factory keeps a MapsComponent,
 * and each injector it returns gives the fragment the component's view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.CarCareParentFragmentNew;

import com.weldazo.devices.ui.care.CarCareParentFragmentNewMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface CarCareParentFragmentNewSubcomponent extends AndroidInjector<CarCareParentFragmentNew> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<CarCareParentFragmentNew> {}

  /**
   * The factory {@link MapsComponent} binds for CarCareParentFragmentNew: the injector it creates runs
   * CarCareParentFragmentNewMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CarCareParentFragmentNewSubcomponent create(CarCareParentFragmentNew instance) {
      // The lambda is the subcomponent's single inject method, so each inject call reads the
      // component again instead of using a stored binding.
      return fragment -> {
        CarCareParentFragmentNewMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
