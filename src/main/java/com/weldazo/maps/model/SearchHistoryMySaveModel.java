/*
 * Has the same header-or-entry row shape as SearchHistoryModel, but the entry holds UserListData.
 * All values are set at construction, and geteLocation returns that UserListData.
 */
package com.weldazo.maps.model;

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

    public UserListData geteLocation() {
        return userListData;
    }
}
