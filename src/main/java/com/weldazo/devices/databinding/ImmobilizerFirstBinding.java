/*
 * Abstract base binding for a form with a save button, title and help text, and a MaterialEditText
 * input field. It exposes these as final fields and holds an ImmobilizeFirstViewModel handler that
 * subclasses set through setHandler.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizeFirstViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base binding for the ImmobilizerFirst view.
 */

public abstract class ImmobilizerFirstBinding extends ViewDataBinding {

    public final AppCompatButton saveButton;
    public final TextView titleText;

    protected ImmobilizeFirstViewModel handler;
    public final MaterialEditText inputField;
    public final TextView helpText;

    /**
     * The parameter order here (button, title, input, help) is the order in which subclasses must
     * pass the located views.
     */
    protected ImmobilizerFirstBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton saveButton, TextView titleText, MaterialEditText inputField, TextView helpText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.helpText = helpText;
    }

    public abstract void setHandler(ImmobilizeFirstViewModel handler);
}
