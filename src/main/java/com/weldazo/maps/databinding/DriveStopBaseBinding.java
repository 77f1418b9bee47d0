/*
 * Abstract data-binding base for a layout holding an anchor view and two included stop rows. It
 * keeps the bound origin, destination, stop list and click listeners as protected fields, which a
 * concrete subclass fills through the abstract setters and reads when it binds.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.Stop;

import java.util.List;

public abstract class DriveStopBaseBinding extends ViewDataBinding {

    public final View anchorView;
    /**
     * Included layouts get their own StopItemBinding, so the stop rows are reached through
     * startItem and endItem rather than as plain views.
     */
    public final StopItemBinding startItem;
    public final StopItemBinding endItem;
    protected Stop origin;
    protected Stop destination;
    protected List<Stop> stops;
    protected com.weldazo.maps.ui.directions.ui.drive.StopClickListener routeOption;
    protected com.weldazo.maps.ui.directions.ui.drive.ItemClickListener alternateRouteSummary;
    protected com.weldazo.maps.ui.directions.ui.drive.ItemClickListener routeSummary;


    protected DriveStopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View anchorView
        , StopItemBinding startItem
        , StopItemBinding endItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.startItem = startItem;
        this.endItem = endItem;
    }

    public abstract void setOrigin(Stop origin);
    public abstract void setDestination(Stop destination);
    public abstract void setStops(List<Stop> stops);
    public abstract void setRouteSummary(com.weldazo.maps.ui.directions.ui.drive.ItemClickListener routeSummary);

}
