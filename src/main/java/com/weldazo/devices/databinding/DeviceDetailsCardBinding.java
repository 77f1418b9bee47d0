/*
 * Base binding for a card that shows a device's details. It exposes the CardView and two bindable
 * variables: a device id and a DeviceDetails value. Both setters are abstract, so an implementing
 * class decides how each value reaches the card.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceDetails;

public abstract class DeviceDetailsCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * These are protected so an implementation can read the last values given to the setters when
     * it binds.
     */
    protected Long mDeviceId;
    protected DeviceDetails mDeviceDetails;

    protected DeviceDetailsCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setDeviceId(@Nullable Long deviceId);

    public abstract void setDeviceDetails(@Nullable DeviceDetails deviceDetails);
}
