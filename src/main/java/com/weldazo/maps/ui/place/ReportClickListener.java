/*
 * Click listener that stores a report row's adapter, view holder, position, type and report when
 * it is built and, on click, passes them with the clicked view to the adapter's static
 * handleReportItemClick.
 */
package com.weldazo.maps.ui.place;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.place.Report;

public final class ReportClickListener implements View.OnClickListener {
    public final ReportAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int type;
    public final Report report;

    public ReportClickListener(ReportAdapter owner, RecyclerView.ViewHolder holder, int position, int type, Report report) {
        this.owner = owner;
        this.holder = holder;
        // Position is final and fixed at construction, so it does not follow the row if the list
        // later shifts.
        this.position = position;
        this.type = type;
        this.report = report;
    }

    @Override
    public final void onClick(View view) {
        ReportAdapter.handleReportItemClick(owner, holder, position, type, report, view);
    }
}
