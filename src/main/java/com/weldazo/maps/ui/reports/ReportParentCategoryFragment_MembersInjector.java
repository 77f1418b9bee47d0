/*
 * Assigns a ReportRepository to the reportRepository field of a ReportParentCategoryFragment by
 * direct field access within the package.
 */
package com.weldazo.maps.ui.reports;


import com.weldazo.maps.api.repository.ReportRepository;

public final class ReportParentCategoryFragment_MembersInjector {
  public static void injectRepository(ReportParentCategoryFragment instance, ReportRepository repository) {
    instance.reportRepository = repository;
  }
}
