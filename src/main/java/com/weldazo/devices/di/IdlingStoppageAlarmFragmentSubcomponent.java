/*
 * Lets dagger.android inject IdlingStoppageAlarmFragment: the nested factory keeps a
 * MapsComponent, and each injector it returns copies the component's view-model factory into the
 * fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment;

import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface IdlingStoppageAlarmFragmentSubcomponent extends AndroidInjector<IdlingStoppageAlarmFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<IdlingStoppageAlarmFragment> {}

  /**
   * The factory {@link MapsComponent} binds for IdlingStoppageAlarmFragment: the injector it creates runs
   * IdlingStoppageAlarmFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public IdlingStoppageAlarmFragmentSubcomponent create(IdlingStoppageAlarmFragment instance) {
      // The lambda serves as the subcomponent's single inject method, so every call reads the
      // factory from the component again instead of storing it.
      return fragment -> {
        IdlingStoppageAlarmFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
