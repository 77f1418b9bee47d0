package com.evtetro.sdk.services.api.event.route.model;

import java.util.List;

/**
 * The reports found along each route of a directions response, one entry per route.
 */
public class RouteReportSummaryResponse {

  private List<RouteReports> routes;

  public List<RouteReports> getRoutes() {
    return routes;
  }

  /**
   * The reports along one route.
   */
  public static class RouteReports {

    private List<ReportDetails> reports;

    public List<ReportDetails> getReports() {
      return reports;
    }
  }
}
