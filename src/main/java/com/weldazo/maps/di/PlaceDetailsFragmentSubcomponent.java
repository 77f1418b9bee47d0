/*
 * Binds PlaceDetailsFragment into Dagger Android: the Factory wraps the MapsComponent and returns
 * a lambda injector that sets the report repository, then the view-model factory through
 * injectSettings.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.PlaceDetailsFragment;

import com.weldazo.maps.ui.place.PlaceDetailsFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment>{

    interface Builder extends AndroidInjector.Factory<PlaceDetailsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for PlaceDetailsFragment: the injector it creates runs
   * PlaceDetailsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PlaceDetailsFragmentSubcomponent create(PlaceDetailsFragment instance) {
      // Both values come from the component at inject time; the instance given to create is unused
      // by the lambda.
      return arg0 -> {
        PlaceDetailsFragmentMembersInjector.injectRepository(arg0, component.reportRepository());
        PlaceDetailsFragmentMembersInjector.injectSettings(arg0, component.viewModelFactory());
      };
    }
  }
}
