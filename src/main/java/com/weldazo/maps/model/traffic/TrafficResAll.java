/*
 * Gson target for a response whose "report" JSON array becomes a list of ReportListData; report
 * stays null when the key is missing.
 */
package com.weldazo.maps.model.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.maps.model.userlist.ReportListData;

import java.util.List;

public class TrafficResAll {


    @SerializedName("report")
    @Expose

    private List<ReportListData> report = null;

    public List<ReportListData> getReport() {
        return report;
    }

    public void setReport(List<ReportListData> report) {
        this.report = report;
    }


}
