/*
 * Gives a concrete binding subclass the views of an error dialog (two action buttons, a title and
 * a message), plus an ErrorActionListener variable set only through the abstract setErrorModel.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class ErrorDialogBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final android.widget.TextView title;
    public final android.widget.TextView message;
    /**
     * dismissButton holds a nested DevicesHeaderCommonAppBarBinding, not a View; its views are
     * reached through that object.
     */
    public final com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding dismissButton;
    protected com.weldazo.devices.ui.common.errors.ErrorActionListener mErrorModel;

    /**
     * primaryButton and secondaryButton share a type and are assigned by position, so the argument
     * order decides which button is which.
     */
    protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.widget.TextView title
        , android.widget.TextView message
        , com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding dismissButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.message = message;
        this.dismissButton = dismissButton;
    }
    public abstract void setErrorModel(com.weldazo.devices.ui.common.errors.ErrorActionListener ErrorModel);
}
