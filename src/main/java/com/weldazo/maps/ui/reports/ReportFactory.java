/*
 * Returns a new ReportsViewModel on every get call, while the factory itself is a single shared
 * instance that the nested holder class creates the first time getInstance runs.
 */
package com.weldazo.maps.ui.reports;

public final class ReportFactory implements javax.inject.Provider {
  @Override
  public com.weldazo.maps.ui.reports.ReportsViewModel get() {
    return newInstance();
  }

  public static ReportFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static com.weldazo.maps.ui.reports.ReportsViewModel newInstance() {
    return new com.weldazo.maps.ui.reports.ReportsViewModel();
  }

  private static final class InstanceHolder {
    private static final ReportFactory INSTANCE = new ReportFactory();
  }
}
