/*
 * Represents one search history row, which is either a header carrying headerName or an entry
 * holding an ELocation, as marked by isHeader. All three values are set only through the
 * constructor.
 */
package com.weldazo.maps.model;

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
