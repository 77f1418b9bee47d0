/*
 * Declares the view holder for a password entry form. It keeps final, non-null references to the
 * form's inputs and their layouts, a submit button, texts, containers and a nested app bar
 * binding, plus one LoginViewModel slot. A concrete subclass fills every view field through the
 * protected constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final CommonAppBarBinding headerBinding;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final LinearLayout passwordHints;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * Arguments after the first three are stored in the order given. The two TextInputEditText
     * parameters and the two TextInputLayout parameters share types, so swapping either pair would
     * still compile but bind the wrong views.
     */
    protected FragmentLoginBinding(Object obj, View view, int i,
                                AppCompatButton appCompatButton, TextInputEditText textInputEditText,
                                TextInputEditText textInputEditText2, CommonAppBarBinding commonAppBarBinding, TextInputLayout textInputLayout,
                                LinearLayout linearLayout, TextInputLayout textInputLayout2, LinearLayout linearLayout2, TextView textView,
                                TextView textView2) {
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.passwordInput = textInputEditText;
        this.confirmPasswordInput = textInputEditText2;
        this.headerBinding = commonAppBarBinding;
        this.passwordLayout = textInputLayout;
        this.passwordHints = linearLayout;
        this.confirmLayout = textInputLayout2;
        this.footerLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
