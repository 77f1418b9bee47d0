package com.weldazo.maps.ui.fragments;

import com.galvivio.app.module.http.homework.HomeworkRepository;


public final class CurrentLocationBottomDialogFragmentMembersInjector {
  /**
   * Stores the HomeworkRepository in the field named homeworkRepository, overwriting any earlier
   * value.
   */
  public static void injectLocationService(CurrentLocationBottomDialogFragment instance,
      HomeworkRepository placeRepository) {
    instance.homeworkRepository = placeRepository;
  }
}
