/*
 * Two static setters fill a ReportDetailsFragment: injectPrefs stores the ViewModelFactory in
 * viewModelFactory, and injectApiRepository stores the ReportRepository in repository; the two
 * calls are independent of each other.
 */
package com.weldazo.maps.ui.fragments;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;


public final class ReportDetailsFragmentMembersInjector {
  public static void injectPrefs(ReportDetailsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApiRepository(ReportDetailsFragment instance,
      ReportRepository repository) {
    instance.repository = repository;
  }
}
