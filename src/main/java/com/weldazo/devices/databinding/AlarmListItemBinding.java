/*
 * Abstract binding for an alarm list layout that holds a RecyclerView, an included DateTimeBinding
 * and a RelativeLayout. The abstract setters declare the variables the layout accepts, and the
 * protected fields hold values for subclasses to read.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class AlarmListItemBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Nested binding of an included layout; its own variables are set through this object, not
     * through this class.
     */
    public final DateTimeBinding includedLayout;
    public final android.widget.RelativeLayout relativeLayout;
    protected AlarmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , DateTimeBinding includedLayout
        , android.widget.RelativeLayout relativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.relativeLayout = relativeLayout;
    }
    /**
     * Each setter stands for one layout variable; subclasses decide how a new value is stored and
     * rebound.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setUiState(com.weldazo.devices.ui.common.Refreshable uiState);
    public abstract void setTimestamp(java.util.Date timestamp);
    public abstract void setResource(com.weldazo.devices.vo.Resource resource);
    public abstract void setAlarmResponse(com.weldazo.devices.api.AlarmResponse alarmResponse);
    /**
     * mHelper and mStatus have no setter declared here. Like the other fields, they are null until
     * assigned.
     */
    protected com.weldazo.devices.util.BindingHelper mHelper;
    protected android.view.View.OnClickListener mClickListener;
    protected com.weldazo.devices.ui.common.Refreshable mUiState;
    protected java.util.Date mTimestamp;
    protected com.weldazo.devices.vo.Resource mResource;
    protected com.weldazo.devices.api.AlarmResponse mAlarmResponse;
    protected com.weldazo.devices.vo.Status mStatus;
}
