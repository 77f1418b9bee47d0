package com.weldazo.maps.ui.fragments;

import com.galvivio.app.module.http.homework.HomeworkRepository;

import dagger.MembersInjector;

public final class CurrentLocationBottomDialogFragmentMembersInjector implements MembersInjector<CurrentLocationBottomDialogFragment> {
  /**
   * Stores the HomeworkRepository in the field named placeRepository, overwriting any earlier
   * value.
   */
  public static void injectLocationService(CurrentLocationBottomDialogFragment instance,
      HomeworkRepository placeRepository) {
    instance.placeRepository = placeRepository;
  }
}
