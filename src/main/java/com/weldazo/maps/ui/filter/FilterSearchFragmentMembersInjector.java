/*
 * Dagger members injector for FilterSearchFragment. injectMembers draws a FilterRepository from
 * the held provider and passes it to injectDependency, which assigns the fragment's
 * filterRepository field directly.
 */
package com.weldazo.maps.ui.filter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FilterSearchFragmentMembersInjector implements MembersInjector<FilterSearchFragment> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public FilterSearchFragmentMembersInjector(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  public static void injectDependency(FilterSearchFragment instance,
      FilterRepository filterRepository) {
    instance.filterRepository = filterRepository;
  }

  @Override
  public void injectMembers(FilterSearchFragment instance) {
    injectDependency(instance, filterRepositoryProvider.get());
  }
}
