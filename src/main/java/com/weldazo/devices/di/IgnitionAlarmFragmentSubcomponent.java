/*
 * Lets dagger.android inject IgnitionAlarmFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface IgnitionAlarmFragmentSubcomponent extends AndroidInjector<IgnitionAlarmFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<IgnitionAlarmFragment> {}

  /**
   * The factory {@link MapsComponent} binds for IgnitionAlarmFragment: the injector it creates runs
   * IgnitionAlarmFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public IgnitionAlarmFragmentSubcomponent create(IgnitionAlarmFragment instance) {
      // The lambda is the subcomponent's only inject method, so the component is asked for the
      // factory on each call.
      return fragment -> {
        IgnitionAlarmFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
