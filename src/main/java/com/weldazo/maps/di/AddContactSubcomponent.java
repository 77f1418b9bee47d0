package com.weldazo.maps.di;

import com.weldazo.maps.ui.emergencycontact.AddContact;

import com.weldazo.maps.ui.emergencycontact.AddContactMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for AddContact; Builder creates it per instance.
 */
public interface AddContactSubcomponent extends AndroidInjector<AddContact>{
    interface Builder extends AndroidInjector.Factory<AddContact> {}

  /**
   * The factory {@link MapsComponent} binds for AddContact: the injector it creates runs
   * AddContactMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public AddContactSubcomponent create(AddContact instance) {
      return arg0 -> {
        AddContactMembersInjector.injectContactManager(arg0, component.viewModelFactory());
      };
    }
  }
}
