/*
 * Writes the given ReportRepository into a MapLayerReportEventParentFragment's reportRepository
 * field, overwriting any value already stored there.
 */
package com.weldazo.maps.ui.fragments.layer;

import com.weldazo.maps.api.repository.ReportRepository;


public final class MapLayerReportEventParentFragmentMembersInjector {
  public static void injectApiRepository(MapLayerReportEventParentFragment instance,
      ReportRepository reportRepository) {
    instance.reportRepository = reportRepository;
  }
}
