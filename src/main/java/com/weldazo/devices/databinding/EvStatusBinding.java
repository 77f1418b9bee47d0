/*
 * Abstract binding that exposes an icon and two text views for one EV status entry. Its single
 * variable, an EVDataStatus, is declared by setEvDataStatus and held in mEvDataStatus for
 * subclasses.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class EvStatusBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    protected EvStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setEvDataStatus(com.weldazo.devices.vo.EVDataStatus evDataStatus);
    protected com.weldazo.devices.vo.EVDataStatus mEvDataStatus;
}
