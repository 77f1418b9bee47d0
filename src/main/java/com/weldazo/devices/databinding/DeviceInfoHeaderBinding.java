/*
 * Holds references to the views of a device header layout and two data variables behind them, for
 * a data binding subclass to fill in; the class performs no binding work itself.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class DeviceInfoHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView deviceIcon;
    public final android.widget.TextView deviceName;
    public final android.widget.TextView deviceModel;
    public final de.hdodenhof.circleimageview.CircleImageView dzdIcon;
    public final android.widget.TextView deviceStatus;
    public final android.widget.TextView batteryInfo;
    public final android.widget.TextView timeInfo;
    /**
     * Nothing in this class reads or writes mConnected; it has neither a setter nor a getter here,
     * so any value comes from a subclass.
     */
    protected boolean mConnected;
    protected com.weldazo.devices.vo.DeviceInfo mDeviceInfo;

    protected DeviceInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deviceIcon
        , android.widget.TextView deviceName
        , android.widget.TextView deviceModel
        , de.hdodenhof.circleimageview.CircleImageView dzdIcon
        , android.widget.TextView deviceStatus
        , android.widget.TextView batteryInfo
        , android.widget.TextView timeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.dzdIcon = dzdIcon;
        this.deviceStatus = deviceStatus;
        this.batteryInfo = batteryInfo;
        this.timeInfo = timeInfo;
    }
    /**
     * Returns the protected field as is; this class never assigns mDeviceInfo, so it reads null
     * until a subclass does.
     */
    public com.weldazo.devices.vo.DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }
    public abstract void setDeviceInfo(com.weldazo.devices.vo.DeviceInfo DeviceInfo);
}
