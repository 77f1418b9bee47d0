/*
 * Holds the list of report entries that Gson maps from a response's "report" array; the list stays
 * null when that key is absent.
 */
package com.galvivio.app.module.http.model.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.userlist.ReportListData;

import java.util.List;

public class TrafficResAll {
    @Expose
    @SerializedName("report")
    private List<ReportListData> report = null;

    public List<ReportListData> getReport() {
        return report;
    }

    public void setReport(List<ReportListData> report) {
        this.report = report;
    }
}
