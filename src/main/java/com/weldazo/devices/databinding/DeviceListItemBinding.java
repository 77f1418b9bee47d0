/*
 * Exposes the views of one device list row, including locate and replay buttons and a layout
 * guideline, together with a single item variable whose binding logic a concrete subclass
 * supplies.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class DeviceListItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView deviceIcon;
    public final androidx.appcompat.widget.AppCompatButton locateAction;
    public final androidx.appcompat.widget.AppCompatButton replayAction;
    public final android.widget.TextView deviceName;
    public final android.widget.TextView deviceDetail;
    public final android.widget.TextView deviceStatus;
    public final androidx.constraintlayout.widget.Guideline guideline17;
    /**
     * mDeviceItem has no getter here, and the abstract setter below is the only route to it
     * declared in this class.
     */
    protected com.weldazo.devices.ui.devicelist.NewDeviceActions mDeviceItem;

    /**
     * Arguments are positional: three TextViews arrive in a row, so swapping deviceName,
     * deviceDetail and deviceStatus at a call site would still compile and bind text to the wrong
     * views.
     */
    protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deviceIcon
        , androidx.appcompat.widget.AppCompatButton locateAction
        , androidx.appcompat.widget.AppCompatButton replayAction
        , android.widget.TextView deviceName
        , android.widget.TextView deviceDetail
        , android.widget.TextView deviceStatus
        , androidx.constraintlayout.widget.Guideline guideline17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.locateAction = locateAction;
        this.replayAction = replayAction;
        this.deviceName = deviceName;
        this.deviceDetail = deviceDetail;
        this.deviceStatus = deviceStatus;
        this.guideline17 = guideline17;
    }
    public abstract void setDeviceItem(com.weldazo.devices.ui.devicelist.NewDeviceActions DeviceItem);
}
