/*
 * Sets the repository field of a ReportCategoryFragment directly, which works because that field
 * is package-private in the same package.
 */
package com.weldazo.maps.ui.reports;


import com.weldazo.maps.api.repository.ReportRepository;

public final class ReportCategoryFragment_MembersInjector {
  public static void injectRepository(ReportCategoryFragment instance, ReportRepository repository) {
    instance.repository = repository;
  }
}
