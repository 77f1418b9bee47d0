/*
 * Injects SearchFragment from MapsComponent. Builder is the fragment's AndroidInjector.Factory
 * type, and Factory implements it with a lambda over the component it keeps.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.search.SearchFragment;

import com.weldazo.maps.ui.search.SearchFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

  interface Builder extends AndroidInjector.Factory<SearchFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for SearchFragment: the injector it creates runs
   * SearchFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SearchFragmentSubcomponent create(SearchFragment instance) {
      // Three values are set in order: the homework repository through injectHomeworkClient, the
      // view model factory through injectAppComponent, and the URL opener through injectMapUtils.
      return arg0 -> {
        SearchFragmentMembersInjector.injectHomeworkClient(arg0, component.homeworkRepository());
        SearchFragmentMembersInjector.injectAppComponent(arg0, component.viewModelFactory());
        SearchFragmentMembersInjector.injectMapUtils(arg0, component.urlOpener());
      };
    }
  }
}
