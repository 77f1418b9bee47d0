/*
 * Abstract binding for a single-field password-reset form. It holds a next button, a text input
 * with its layout, and a text view as public final references that a concrete binding supplies.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public final TextInputEditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final TextView forgotPassText;

    /**
     * The edit text is passed before its enclosing TextInputLayout.
     */
    protected ForgotPasswordBinding(Object obj, View view, int i, AppCompatButton appCompatButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        super(obj, view, i);
        this.nextButton = appCompatButton;
        this.firstNameEdit = textInputEditText;
        this.firstNameLayout = textInputLayout;
        this.forgotPassText = textView;
    }
}
