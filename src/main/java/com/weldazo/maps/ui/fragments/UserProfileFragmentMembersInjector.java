/*
 * Sets two fields of a UserProfileFragment: injectViewModelFactory, despite its name, stores the
 * UserFollowRepository in followRepository, and injectApiRepository stores the ReportRepository in
 * contentRepository.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.userprofile.UserFollowRepository;


public final class UserProfileFragmentMembersInjector {
  public static void injectViewModelFactory(UserProfileFragment instance,
                                            UserFollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectApiRepository(UserProfileFragment instance,
                                         ReportRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }
}
