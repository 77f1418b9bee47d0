/*
 * Declares the views and two variables of a forgot-password form with a send button, an email
 * input in its TextInputLayout and a status TextView. A subclass supplies the views through the
 * constructor and implements the two abstract setters, which decide how the view model and submit
 * listener are stored and when the views rebind.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class ForgotPassEmailPhoneBinding extends androidx.databinding.ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    protected com.weldazo.maps.ui.forgotpassword.ForgotPassViewModel viewModel;
    /**
     * The listener field is protected like viewModel so the implementing subclass can read and
     * write it.
     */
    @Nullable
    protected com.weldazo.maps.ui.forgotpassword.ForgotPassEmailPhoneFragment.SubmitListener listener;

    /**
     * Only the four views are stored here; both variables start as null.
     */
    protected ForgotPassEmailPhoneBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton sendButton, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputLayout inputLayout, android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.emailInput = emailInput;
        this.inputLayout = inputLayout;
        this.statusText = statusText;
    }
    /**
     * Both setters accept null, as their annotations allow.
     */
    public abstract void setViewModel(@Nullable com.weldazo.maps.ui.forgotpassword.ForgotPassViewModel viewModel);
    public abstract void setListener(@Nullable com.weldazo.maps.ui.forgotpassword.ForgotPassEmailPhoneFragment.SubmitListener listener);
}
