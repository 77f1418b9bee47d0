/*
 * Declares the view fields of the forgot-password form: email and phone inputs, each inside its
 * own layout, plus a submit button. It also holds a handler slot that subclasses fill through
 * setHandler.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.ui.forgotpassword.ForgotPassEmailPhoneFragment;

public abstract class ForgotPassEmailPhoneBinding2 extends ViewDataBinding {
    /**
     * This class never assigns the handler; subclasses set it through setHandler.
     */
    protected ForgotPassEmailPhoneFragment.SubmitListener handler;
    public final AppCompatButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;

    protected ForgotPassEmailPhoneBinding2(Object bindingComponent, View root, int localFieldCount,
                                          AppCompatButton submitButton,
                                          TextInputEditText emailInput, TextInputEditText phoneInput,
                                          TextInputLayout emailLayout, TextInputLayout phoneLayout) {
        // Passes localFieldCount up so ViewDataBinding can size its observer slots. The view
        // fields are then stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setHandler(ForgotPassEmailPhoneFragment.SubmitListener handler);

}
