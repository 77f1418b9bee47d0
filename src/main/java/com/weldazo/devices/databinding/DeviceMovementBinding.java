/*
 * Exposes the status label, value label and container of a device movement row, plus two variable
 * slots for a movement status and a moving flag. A subclass resolves the views and implements the
 * setters that fill those slots.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.DeviceMovementStatus;

public abstract class DeviceMovementBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Nullable
    protected DeviceMovementStatus movementStatus;
    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    @Nullable
    protected Boolean movingFlag;

    protected DeviceMovementBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView statusText
        , TextView valueText
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }
    /**
     * The setter is called setMoving, while the field it relates to is named movingFlag.
     */
    public abstract void setMoving(@Nullable Boolean moving);
    public abstract void setMovementStatus(@Nullable DeviceMovementStatus movementStatus);
}
