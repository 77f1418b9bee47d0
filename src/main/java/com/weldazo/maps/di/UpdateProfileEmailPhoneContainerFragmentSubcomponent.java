/*
 * Injects UpdateProfileEmailPhoneContainerFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type, and Factory implements it by wrapping the component and returning
 * a lambda that serves as the subcomponent.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment;

import com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment_MembersInjector;
import dagger.android.AndroidInjector;

public interface UpdateProfileEmailPhoneContainerFragmentSubcomponent extends AndroidInjector<UpdateProfileEmailPhoneContainerFragment> {
  interface Builder extends AndroidInjector.Factory<UpdateProfileEmailPhoneContainerFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for UpdateProfileEmailPhoneContainerFragment: the injector it creates runs
   * UpdateProfileEmailPhoneContainerFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public UpdateProfileEmailPhoneContainerFragmentSubcomponent create(UpdateProfileEmailPhoneContainerFragment instance) {
      // Sets only the view model factory, which is read from the component each time this lambda
      // runs, so nothing is captured at create.
      return arg0 -> {
        UpdateProfileEmailPhoneContainerFragment_MembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
