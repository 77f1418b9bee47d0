package com.galvivio.app.module.http.model.reportMapLayer;

import com.galvivio.app.module.http.model.reportMapLayer.Report;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one report.
 */
public class NearByReportDetailsResponse {

    @SerializedName("reports")
    private Report reports;

    public Report getReports() {
        return reports;
    }
}
