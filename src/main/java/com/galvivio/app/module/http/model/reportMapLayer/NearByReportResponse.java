package com.galvivio.app.module.http.model.reportMapLayer;

import com.galvivio.app.module.http.model.reportMapLayer.BaseURLObj;
import com.galvivio.app.module.http.model.reportMapLayer.Report;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reports found inside a map box.
 */
public class NearByReportResponse {

    @SerializedName("baseURLObj")
    private BaseURLObj baseURLObj;
    @SerializedName("reports")
    private List<Report> reports;

    public BaseURLObj getBaseURLObj() {
        return baseURLObj;
    }

    public List<Report> getReports() {
        return reports;
    }
}
