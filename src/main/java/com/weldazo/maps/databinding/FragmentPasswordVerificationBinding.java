/*
 * Exposes the password verification screen's views as final public fields: a submit button, a
 * title, a password edit text with its text input layout, and an error text. Subclasses locate
 * these views and pass them to the constructor, which stores each one after the base class setup
 * with the local field count the subclass supplies.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPasswordVerificationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView errorText;
    protected FragmentPasswordVerificationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton submitButton
        , android.widget.TextView titleView
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , android.widget.TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
    }
}
