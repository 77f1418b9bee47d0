/*
 * Base binding for a layout with one referenced view, rootView, and two variables: the login
 * activity and an activation view model. The getters return the stored protected fields, and
 * subclasses implement the setters.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.login.activation.AuthRequiredViewModel;
import com.weldazo.maps.ui.login.v2.LoginActivity;

public abstract class LoginActivityBinding extends ViewDataBinding {
  public final View rootView;

  protected LoginActivity mLoginActivity;

  protected AuthRequiredViewModel mActivationPresenter;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public LoginActivity getLoginActivity() {
      return mLoginActivity;
  }

  public AuthRequiredViewModel getActivationPresenter() {
      return mActivationPresenter;
  }

  public abstract void setLoginActivity(LoginActivity loginActivity);

  public abstract void setActivationPresenter(
      AuthRequiredViewModel activationPresenter);
}
