/*
 * Row model for a search history list: each row carries a header flag, the header text and an
 * ELocation, all fixed at construction with no setters.
 */
package com.galvivio.app.module.http.model;

public class SearchHistoryModel {
  boolean isHeader;
  String headerName;
  ELocation eLocation;

  public SearchHistoryModel(boolean isHeader, String headerName, ELocation eLocation) {
    this.isHeader = isHeader;
    this.headerName = headerName;
    this.eLocation = eLocation;
  }

  public boolean isHeader() {
    return isHeader;
  }

  public String getHeaderName() {
    return headerName;
  }

  public ELocation geteLocation() {
    return eLocation;
  }
}
