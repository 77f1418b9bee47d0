/*
 * Injects TestingActivity from MapsComponent. Builder is its AndroidInjector.Factory type with no
 * methods of its own, and Factory keeps the component and returns a lambda as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.devices.ui.TestingActivity;

import com.weldazo.devices.ui.TestingActivityMembersInjector;
import dagger.android.AndroidInjector;

public interface TestingActivitySubcomponent extends AndroidInjector<TestingActivity> {
  interface Builder extends AndroidInjector.Factory<TestingActivity> {

  }

  /**
   * The factory {@link MapsComponent} binds for TestingActivity: the injector it creates runs
   * TestingActivityMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public TestingActivitySubcomponent create(TestingActivity instance) {
      // The dispatching injector is set before the events DAO. Both are read from the component
      // while inject runs, not when create is called.
      return arg0 -> {
        TestingActivityMembersInjector.injectAndroidInjector(arg0, component.dispatchingAndroidInjector());
        TestingActivityMembersInjector.injectEventsDao(arg0, component.eventsDao());
      };
    }
  }
}
