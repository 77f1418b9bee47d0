/*
 * Lets dagger.android inject ImmobilizeParentFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns gives the fragment a navigation controller made for it, then the
 * component's view-model factory.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeParentFragment;

import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeParentFragmentMembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface ImmobilizeParentFragmentSubcomponent extends AndroidInjector<ImmobilizeParentFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<ImmobilizeParentFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ImmobilizeParentFragment: the injector it creates runs
   * ImmobilizeParentFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ImmobilizeParentFragmentSubcomponent create(ImmobilizeParentFragment instance) {
      // The lambda serves as the subcomponent's single inject method, running both steps on every
      // call.
      return fragment -> {
        // A new navigation controller wrapping the fragment is built on each inject call and set
        // as its presenter before the view-model factory.
        ImmobilizeParentFragmentMembersInjector.injectPresenter(fragment, new com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeNavigationController(fragment));
        ImmobilizeParentFragmentMembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
