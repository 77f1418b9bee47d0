/*
 * Lets dagger.android inject AlarmDetailsFragment: the nested factory keeps a MapsComponent, and
 * each injector it returns copies the component's view-model factory into the fragment's alarm
 * view-model factory field.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment;

import com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface AlarmDetailsFragmentSubcomponent extends AndroidInjector<AlarmDetailsFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<AlarmDetailsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for AlarmDetailsFragment: the injector it creates runs
   * AlarmDetailsFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public AlarmDetailsFragmentSubcomponent create(AlarmDetailsFragment instance) {
      // The lambda is the subcomponent's only method, inject, so the component is asked for the
      // factory on every inject call rather than once.
      return fragment -> {
        AlarmDetailsFragment_MembersInjector.injectAlarmViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
