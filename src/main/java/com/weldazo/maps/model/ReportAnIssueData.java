/*
 * Describes one issue type that can be reported, with its id, display name, parent id and created
 * value, all as strings. It serves as a filter entry through FilterChild, sorts by name, and
 * travels as a Parcelable with the same four-field order on both sides.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldazo.maps.ui.filter.FilterChild;

public class ReportAnIssueData implements Parcelable, FilterChild, Comparable<ReportAnIssueData> {

    private String reportId;
    private String reportName;
    private String parentId;
    private String created;

    public ReportAnIssueData() {
    }

    /**
     * Reads the id, name, parent id and created value in writeToParcel's order.
     */
    protected ReportAnIssueData(Parcel in) {
        reportId = in.readString();
        reportName = in.readString();
        parentId = in.readString();
        created = in.readString();
    }

    public static final Creator<ReportAnIssueData> CREATOR = new Creator<ReportAnIssueData>() {
        @Override
        public ReportAnIssueData createFromParcel(Parcel in) {
            return new ReportAnIssueData(in);
        }

        @Override
        public ReportAnIssueData[] newArray(int size) {
            return new ReportAnIssueData[size];
        }
    };

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(reportId);
        parcel.writeString(reportName);
        parcel.writeString(parentId);
        parcel.writeString(created);
    }

    @Override
    public String getFilterChildName() {
        return reportName;
    }

    /**
     * Parses reportId as a decimal int on each call: "42" gives 42, while null or text such as
     * "a1" throws NumberFormatException.
     */
    @Override
    public int getFilterChildId() {
        return Integer.parseInt(reportId);
    }

    /**
     * Orders by reportName ignoring case, so "apple" sorts before "Banana". A null reportName on
     * either object throws NullPointerException.
     */
    @Override
    public int compareTo(ReportAnIssueData reportAnIssueData) {
        return reportName.compareToIgnoreCase(reportAnIssueData.getReportName());
    }
}
