/*
 * Popup-menu listener for a report row that keeps the row's adapter, holder, position, type and
 * report, and forwards the chosen menu item with them to the adapter's static handleFlagMenuItem.
 */
package com.weldazo.maps.ui.place;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.place.Report;

public final class ReportMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ReportAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int type;
    public final Report report;

    public ReportMenuItemClickListener(ReportAdapter owner, RecyclerView.ViewHolder holder, int position, int type, Report report) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
        this.type = type;
        this.report = report;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean becomes this listener's result, which tells the popup menu whether
        // the click was consumed.
        return ReportAdapter.handleFlagMenuItem(owner, holder, position, type, report, menuItem);
    }
}
