/*
 * Abstract holder for a login form layout that gives callers direct access to the email and
 * password inputs, their wrapping text input layouts, and four labelling text views. The
 * constructor stores each view once in a final field, and nothing is bound from variables.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    /**
     * The password input and its layout are separate references: the Material layout shows hints
     * and errors, while the edit text holds the typed value.
     */
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView captionText;

    /**
     * Subclasses must pass the views in this sequence, which puts the password input before its
     * layout and the email layout before its input. Swapping two views of the same type compiles
     * but wires the wrong widget.
     */
    protected LoginFormBinding3(Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView titleView
        , @NonNull com.google.android.material.textfield.TextInputEditText passwordInput
        , @NonNull com.google.android.material.textfield.TextInputLayout passwordLayout
        , @NonNull com.google.android.material.textfield.TextInputLayout emailLayout
        , @NonNull com.google.android.material.textfield.TextInputEditText emailInput
        , @NonNull android.widget.TextView helperText
        , @NonNull android.widget.TextView errorText
        , @NonNull android.widget.TextView hintText
        , @NonNull android.widget.TextView captionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.helperText = helperText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.captionText = captionText;
    }

}
