package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One movement status badge of the device list: its text and count, highlighted while its filter is on.
 */
public abstract class ItemDeviceMovementStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.ViewGroup rootLayout;

    @Nullable
    protected com.weldazo.devices.vo.DeviceMovementStatus movementStatus;

    @Nullable
    protected java.lang.Boolean movingFlag;

    protected ItemDeviceMovementStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.ViewGroup rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setMovementStatus(@Nullable com.weldazo.devices.vo.DeviceMovementStatus movementStatus);

    @Nullable
    public com.weldazo.devices.vo.DeviceMovementStatus getMovementStatus() {
        return movementStatus;
    }

    public abstract void setMovingFlag(@Nullable java.lang.Boolean movingFlag);

    @Nullable
    public java.lang.Boolean getMovingFlag() {
        return movingFlag;
    }
}
