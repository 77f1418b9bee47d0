/*
 * Base binding for a single OdometerView and a boxed Float value that a subclass stores through
 * setValue. Because the value is boxed, it may be null.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvivio.sdk.odometerview.OdometerView;

public abstract class OdometerBinding extends ViewDataBinding {
    public final OdometerView odometerView;
    protected Float value;
    protected OdometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OdometerView odometerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.odometerView = odometerView;
    }

    public abstract void setValue(Float value);
}
