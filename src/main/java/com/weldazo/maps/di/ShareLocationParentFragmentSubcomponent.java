/*
 * Injects ShareLocationParentFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type, and Factory builds the lambda injector from the component it
 * stores.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment;

import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ShareLocationParentFragmentSubcomponent
    extends AndroidInjector<ShareLocationParentFragment> {
  interface Builder extends AndroidInjector.Factory<ShareLocationParentFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ShareLocationParentFragment: the injector it creates runs
   * ShareLocationParentFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ShareLocationParentFragmentSubcomponent create(ShareLocationParentFragment instance) {
      // Only the view model factory is set, through injectAppComponent, and the component getter
      // runs each time the lambda is invoked.
      return arg0 -> {
        ShareLocationParentFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
