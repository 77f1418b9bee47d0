/*
 * Lets dagger.android inject AlarmConfigParentFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns sets the fragment's view-model factory and then a navigation
 * controller built around that same fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface AlarmConfigParentFragmentSubcomponent extends AndroidInjector<AlarmConfigParentFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<AlarmConfigParentFragment> {}

  /**
   * The factory {@link MapsComponent} binds for AlarmConfigParentFragment: the injector it creates runs
   * AlarmConfigParentFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public AlarmConfigParentFragmentSubcomponent create(AlarmConfigParentFragment instance) {
      // A lambda can stand for the subcomponent because AndroidInjector has one abstract method,
      // inject, so every inject call asks the component for its bindings again.
      return fragment -> {
        AlarmConfigParentFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
        // The controller's provider hands back the fragment being injected, so the controller is
        // made for that fragment after its view-model factory is already in place.
        AlarmConfigParentFragment_MembersInjector.injectNavController(fragment, com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigNavController_Factory.create(() -> fragment).get());
      };
    }
  }
}
