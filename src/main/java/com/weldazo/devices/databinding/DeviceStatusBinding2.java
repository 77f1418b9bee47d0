/*
 * Base binding that holds one value TextView and a protected DeviceCurrentStatus status field,
 * with no abstract setter declared for that field.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceCurrentStatus;

public abstract class DeviceStatusBinding2 extends ViewDataBinding {
    public final TextView valueText;
    protected DeviceCurrentStatus status;
    protected DeviceStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
}
