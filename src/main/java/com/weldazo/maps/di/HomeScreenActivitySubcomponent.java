/*
 * Injects HomeScreenActivity from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory holds the component and returns a lambda that acts as the subcomponent. This is the
 * widest injector in the package.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.activities.HomeScreenActivity;

import com.weldazo.maps.ui.activities.HomeScreenActivityMembersInjector;
import dagger.android.AndroidInjector;

public interface HomeScreenActivitySubcomponent extends AndroidInjector<HomeScreenActivity> {
  interface Builder extends AndroidInjector.Factory<HomeScreenActivity> {

  }

  /**
   * The factory {@link MapsComponent} binds for HomeScreenActivity: the injector it creates runs
   * HomeScreenActivityMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public HomeScreenActivitySubcomponent create(HomeScreenActivity instance) {
      // Nine values are set per inject call, each fetched from the component as the call runs. In
      // order, they are: the dispatching injector; the team, map layers and device repositories;
      // the remote config as feature flags; the view model factory; the report and homework
      // repositories; and the URL opener.
      return arg0 -> {
        HomeScreenActivityMembersInjector.injectDispatchingInjector(arg0, component.dispatchingAndroidInjector());
        HomeScreenActivityMembersInjector.injectTeamRepository(arg0, component.teamRepository());
        HomeScreenActivityMembersInjector.injectMapLayersRepository(arg0, component.mapLayersRepository());
        HomeScreenActivityMembersInjector.injectDeviceRepository(arg0, component.deviceRepository());
        HomeScreenActivityMembersInjector.injectFeatureFlags(arg0, component.remoteConfig());
        HomeScreenActivityMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
        HomeScreenActivityMembersInjector.injectReportRepository(arg0, component.reportRepository());
        HomeScreenActivityMembersInjector.injectHomeworkRepository(arg0, component.homeworkRepository());
        HomeScreenActivityMembersInjector.injectUrlOpener(arg0, component.urlOpener());
      };
    }
  }
}
