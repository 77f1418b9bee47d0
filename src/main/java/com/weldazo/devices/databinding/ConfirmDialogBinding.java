/*
 * Abstract binding that exposes the two text views of a confirm dialog layout; it declares no
 * variables, so subclasses only supply the views.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
