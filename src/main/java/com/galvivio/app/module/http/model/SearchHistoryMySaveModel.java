/*
 * Same shape as SearchHistoryModel but carrying a UserListData; header flag, header name and entry
 * are set once in the constructor.
 */
package com.galvivio.app.module.http.model;

public class SearchHistoryMySaveModel {
  boolean isHeader;
  String headerName;
  UserListData userListData;

  public SearchHistoryMySaveModel(boolean isHeader, String headerName, UserListData userListData) {
    this.isHeader = isHeader;
    this.headerName = headerName;
    this.userListData = userListData;
  }

  public boolean isHeader() {
    return isHeader;
  }

  public String getHeaderName() {
    return headerName;
  }

  /**
   * Despite its name, returns the UserListData given to the constructor.
   */
  public UserListData geteLocation() {
    return userListData;
  }
}
