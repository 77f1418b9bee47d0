/*
 * Represents one report category with an ID, a name, a parent ID and a creation value, and exposes
 * it through the filter-child interface as a numeric ID and a display name. Its natural order is
 * by name, ignoring case, so a list of categories can be sorted alphabetically. The Parcel form
 * stores the four strings in declaration order.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.category.FilterChildOption;

public class ReportAnIssueData implements Parcelable, FilterChildOption, Comparable<ReportAnIssueData> {

    private String reportId;
    private String reportName;
    private String parentId;
    private String created;

    public String getCreated() {
        return created;
    }

    @Override
    public int getFilterChildId() {
        // Parses the string ID on each call; a null or non-numeric ID throws
        // NumberFormatException, so "12" gives 12 but "12a" fails.
        return Integer.parseInt(this.reportId);
    }

    @Override
    public String getFilterChildName() {
        return this.reportName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public ReportAnIssueData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reportId);
        dest.writeString(this.reportName);
        dest.writeString(this.parentId);
        dest.writeString(this.created);
    }

    protected ReportAnIssueData(Parcel in) {
        this.reportId = in.readString();
        this.reportName = in.readString();
        this.parentId = in.readString();
        this.created = in.readString();
    }

    public static final Parcelable.Creator<ReportAnIssueData> CREATOR = new Parcelable.Creator<ReportAnIssueData>() {
        @Override
        public ReportAnIssueData createFromParcel(Parcel source) {
            return new ReportAnIssueData(source);
        }

        @Override
        public ReportAnIssueData[] newArray(int size) {
            return new ReportAnIssueData[size];
        }
    };

    /**
     * Sorts by name without regard to case, so "apple" comes before "Banana"; a null name on the
     * left-hand object throws NullPointerException.
     */
    @Override
    public int compareTo(ReportAnIssueData reportAnIssueData) {

        return this.reportName.compareToIgnoreCase(reportAnIssueData.getReportName());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
