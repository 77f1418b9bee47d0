/*
 * Abstract binding base that exposes six already-resolved views as public final fields and holds
 * three bindable values: a view model, a title string and an activity. The getters return the
 * stored values directly. The setters are abstract, so a concrete binding decides how to store
 * each value and when to schedule its rebind. The local field count goes straight to
 * ViewDataBinding.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.login.activation.ActivationWelcomeViewModel;
import com.weldazo.maps.ui.login.v2.LoginActivity;

public abstract class LoginActivationBinding extends ViewDataBinding {

  public final ImageView closeButton;

  public final ImageView backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final View separator;

  /**
   * Protected so that subclass setters can assign it; it stays null until set.
   */
  protected ActivationWelcomeViewModel viewModel;

  protected String title;

  protected LoginActivity loginActivity;
  protected LoginActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView backButton, TextView titleText,
      TextView subtitleText, TextView messageText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.separator = separator;
  }

  public ActivationWelcomeViewModel getViewModel() {
      return viewModel;
  }

  public String getTitle() {
      return title;
  }

  public LoginActivity getActivity() {
      return loginActivity;
  }

  public abstract void setViewModel(ActivationWelcomeViewModel viewModel);

  public abstract void setTitle(String title);

  public abstract void setActivity(LoginActivity loginActivity);
}
