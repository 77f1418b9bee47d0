/*
 * Binding base for a single-input form with a submit button, helper and error texts. It declares
 * no variables and only keeps the views passed in.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextView helperText;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public final TextView errorText;

    /**
     * The parameter order differs from the field order: the input views come before helperText.
     * Generated callers must pass the views in exactly this order.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, TextInputEditText inputEditText, TextInputLayout inputLayout, TextView helperText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.errorText = errorText;
    }

}
