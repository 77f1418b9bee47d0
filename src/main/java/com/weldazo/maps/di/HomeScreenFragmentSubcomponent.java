/*
 * Injects HomeScreenFragment from MapsComponent. Builder is its AndroidInjector.Factory type, and
 * Factory implements it with a lambda over the stored component.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.home.HomeScreenFragment;

import com.weldazo.maps.ui.home.HomeScreenFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
  interface Builder extends AndroidInjector.Factory<HomeScreenFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for HomeScreenFragment: the injector it creates runs
   * HomeScreenFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public HomeScreenFragmentSubcomponent create(HomeScreenFragment instance) {
      // Four values are set in order: the report repository through injectApiRepository, the
      // homework repository through injectHomeworkService, the view model factory through
      // injectPrefs, and the URL opener through injectUtilsHelper.
      return arg0 -> {
        HomeScreenFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
        HomeScreenFragmentMembersInjector.injectHomeworkService(arg0, component.homeworkRepository());
        HomeScreenFragmentMembersInjector.injectPrefs(arg0, component.viewModelFactory());
        HomeScreenFragmentMembersInjector.injectUtilsHelper(arg0, component.urlOpener());
      };
    }
  }
}
