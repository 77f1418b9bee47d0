/*
 * Stores the given ReportRepository into a MapLayerEventFragment's reportRepository field,
 * overwriting any earlier value.
 */
package com.weldazo.maps.ui.fragments.layer;

import com.weldazo.maps.api.repository.ReportRepository;


public final class MapLayerEventFragmentMembersInjector {
  public static void injectApiRepository(MapLayerEventFragment instance,
      ReportRepository reportRepository) {
    instance.reportRepository = reportRepository;
  }
}
