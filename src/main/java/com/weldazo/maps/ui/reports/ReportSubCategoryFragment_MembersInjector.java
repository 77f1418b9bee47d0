/*
 * Sets the reportRepository and viewModelFactory fields of a ReportSubCategoryFragment directly.
 * Each method sets one field, so a caller must call both for both fields to be filled.
 */
package com.weldazo.maps.ui.reports;

import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;


public final class ReportSubCategoryFragment_MembersInjector {
  public static void injectRepository(ReportSubCategoryFragment instance,
      ReportRepository repository) {
    instance.reportRepository = repository;
  }

  public static void injectSupport(ReportSubCategoryFragment instance, ViewModelFactory support) {
    instance.viewModelFactory = support;
  }
}
