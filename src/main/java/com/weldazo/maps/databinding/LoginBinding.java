/*
 * Holds the views of a login screen layout as final public fields, including an included header
 * binding, for a generated subclass to fill through the constructor. The protected mListener holds
 * a LoginFragment.BindingCallback, which each subclass sets through the abstract setListener.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.ui.login.v2.LoginFragment;

public abstract class LoginBinding extends ViewDataBinding {

    public final TextInputEditText editTextEmail;

    public final LoginCommonHeaderBinding includedBinding;

    public final ImageButton clearButton;

    public final ImageButton togglePasswordButton;

    public final TextInputLayout inputLayout;

    public final LinearLayout container;

    public final View divider;

    public final TextView titleText;

    public final ConstraintLayout rootContainer;

    public final View separator;

    public final RelativeLayout footer;

    public final TextView linkText;

    public final TextView helpText;

    protected LoginFragment.BindingCallback mListener;

    /**
     * Parameters are assigned one to one, but several are renamed on the way: editView becomes
     * editTextEmail, labelText becomes titleText, footerView becomes separator, footerContainer
     * becomes footer, and primaryText and secondaryText become linkText and helpText. The int goes
     * to ViewDataBinding unchanged.
     */
    protected LoginBinding(
            Object obj,
            View view,
            int i,
            TextInputEditText editView,
            LoginCommonHeaderBinding included,
            ImageButton clearButton,
            ImageButton toggleButton,
            TextInputLayout inputLayout,
            LinearLayout container,
            View divider,
            TextView labelText,
            ConstraintLayout rootView,
            View footerView,
            RelativeLayout footerContainer,
            TextView primaryText,
            TextView secondaryText
    ) {
        super(obj, view, i);
        this.editTextEmail = editView;
        this.includedBinding = included;
        this.clearButton = clearButton;
        this.togglePasswordButton = toggleButton;
        this.inputLayout = inputLayout;
        this.container = container;
        this.divider = divider;
        this.titleText = labelText;
        this.rootContainer = rootView;
        this.separator = footerView;
        this.footer = footerContainer;
        this.linkText = primaryText;
        this.helpText = secondaryText;
    }

    public abstract void setListener(LoginFragment.BindingCallback listener);
}
