/*
 * Abstract base for a login-style layout binding. It holds four views that subclasses pass in,
 * plus a SignupViewModel variable that subclasses set through setViewModel.
 */
package com.weldazo.maps.databinding;

import android.view.View;

public abstract class LoginBaseBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final androidx.appcompat.widget.AppCompatButton submitButton;
  public final com.google.android.material.textfield.TextInputEditText inputField;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final android.widget.TextView messageText;

  // variables
  protected com.weldazo.maps.ui.login.SignupViewModel viewModel;

  /**
   * Views are passed in by the subclass and stored unchanged. _localFieldCount sizes the
   * observable slots in ViewDataBinding.
   */
  protected LoginBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatButton submitButton,
      com.google.android.material.textfield.TextInputEditText inputField,
      com.google.android.material.textfield.TextInputLayout inputLayout,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
  }

  /**
   * Each subclass decides how the model is stored and which views it drives.
   */
  public abstract void setViewModel(com.weldazo.maps.ui.login.SignupViewModel ViewModel);
}
