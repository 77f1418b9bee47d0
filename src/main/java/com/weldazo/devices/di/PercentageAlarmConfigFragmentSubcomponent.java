/*
 * Builds PercentageAlarmConfigFragment's injector from a MapsComponent; the injector supplies the
 * component's view-model factory through PercentageAlarmConfigFragment_MembersInjector.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageAlarmConfigFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageAlarmConfigFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface PercentageAlarmConfigFragmentSubcomponent extends AndroidInjector<PercentageAlarmConfigFragment> {

   interface Builder extends AndroidInjector.Factory<PercentageAlarmConfigFragment>{

    }

  /**
   * The factory {@link MapsComponent} binds for PercentageAlarmConfigFragment: the injector it creates runs
   * PercentageAlarmConfigFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    /**
     * Kept for the factory's lifetime; every injector it creates reads from this same component.
     */
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PercentageAlarmConfigFragmentSubcomponent create(PercentageAlarmConfigFragment instance) {
      // create resolves nothing; each inject call reads viewModelFactory() anew and applies it to
      // the fragment passed in.
      return fragment -> {
        PercentageAlarmConfigFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
