/*
 * Holds a detail row's title, subtitle and value texts, its icon, container and divider, plus a
 * Resource and a Refreshable handler that a subclass sets and binds.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

public abstract class ResourceDetailBaseBinding extends ViewDataBinding {

    /**
     * Both fields start null, and because the setters are abstract, assigning them is left to
     * subclasses.
     */
    protected Resource mResource;
    protected Refreshable mHandler;

    // views
    public final TextView titleText;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View divider;

    /**
     * Each view argument fills the field of the same name, so a subclass must pass the views in
     * this order.
     */
    protected ResourceDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView icon
        , ConstraintLayout container
        , TextView subtitleText
        , TextView valueText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }
    /**
     * Both parameters are Nullable, so an implementation must accept null for either value.
     */
    public abstract void setResource(@Nullable Resource Resource);
    public abstract void setHandler(@Nullable Refreshable Handler);
}
