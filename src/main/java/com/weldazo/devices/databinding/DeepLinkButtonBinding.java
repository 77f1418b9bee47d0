/*
 * Abstract data-binding holder for a deep-link button row: an action button, a root
 * RelativeLayout, title and subtitle text, and a divider. The constructor stores these views and
 * sets up ViewDataBinding, while a subclass implements the two setters for the deep-link model and
 * click listener.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.details.DeepLinkModel;

public abstract class DeepLinkButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    /**
     * Both bindable variables here have matching abstract setters, unlike some larger bindings in
     * this package.
     */
    @Bindable
    protected DeepLinkModel deepLinkModel;
    @Bindable
    protected View.OnClickListener clickListener;

    protected DeepLinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , RelativeLayout rootLayout
        , TextView titleText
        , TextView subtitleText
        , View divider
    ) {
        // Superclass setup must precede the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setDeepLinkModel(@Nullable DeepLinkModel deepLinkModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
