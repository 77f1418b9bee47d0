/*
 * Callback that delivers a list of ReportDetails objects to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.services.api.event.route.model.ReportDetails;

import java.util.List;

public interface ReportListener {
    void onReports(List<ReportDetails> reports);
}
