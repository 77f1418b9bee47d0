/*
 * Holds a login form's submit button, a Material text input field inside its TextInputLayout, and
 * a LinearLayout container, plus one variable of type LoginIdType whose setter a subclass
 * implements. The field and its layout are kept as separate references because text is read from
 * the TextInputEditText, while hint and error display belong to the TextInputLayout.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final LinearLayout container;

    protected com.galvivio.app.module.http.LoginIdType apiClient;

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton submitButton,
                               TextInputEditText inputField,
                               TextInputLayout inputLayout,
                               LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.container = container;
    }

    public abstract void setApiClient(com.galvivio.app.module.http.LoginIdType apiClient);
}
