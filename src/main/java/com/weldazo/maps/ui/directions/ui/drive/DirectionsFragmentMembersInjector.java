/*
 * Members injector for DirectionsFragment whose injectMembers is empty; the repository and view
 * model factory fields are filled only through its two static setters.
 */
package com.weldazo.maps.ui.directions.ui.drive;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.weldazo.maps.di.ViewModelFactory;

import dagger.MembersInjector;

public final class DirectionsFragmentMembersInjector implements MembersInjector<DirectionsFragment> {
  @Override
  public void injectMembers(DirectionsFragment instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * Assigns the given HomeworkRepository to the fragment's saveWorkHomeRepository field.
   */
  public static void injectDataSource(DirectionsFragment instance,
      HomeworkRepository saveWorkHomeRepository) {
    instance.saveWorkHomeRepository = saveWorkHomeRepository;
  }

  public static void injectViewModelFactory(DirectionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
