/*
 * Wraps the binding of an included error dialog together with an ErrorActionListener variable
 * called errors. Here the class only stores references. setErrors is abstract, so how the listener
 * reaches the nested dialog views is left to an implementing class.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.errors.ErrorActionListener;

public abstract class ErrorsLayoutBinding extends ViewDataBinding {

    public final ErrorDialogBinding errorsLayout;
    protected ErrorActionListener mErrors;

    protected ErrorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ErrorDialogBinding errorsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorsLayout = errorsLayout;
    }

    public abstract void setErrors(@Nullable ErrorActionListener errors);
}
