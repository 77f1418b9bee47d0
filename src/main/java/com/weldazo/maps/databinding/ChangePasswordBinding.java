/*
 * Holds final references to the views of the activity_change_password layout, including the
 * binding of an included header layout, and inflates that layout. A subclass constructor passes
 * the views in. The two inflate methods create the binding through the data binding library
 * without a parent, so the result is not attached to any container.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final FrameLayout frameContainer;

  public final TextView titleText;

  public final TextInputEditText passwordInput;

  public final TextInputEditText newPasswordInput;

  public final TextInputEditText confirmPasswordInput;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through it.
   */
  public final LoginCommonHeaderBinding toolbarInclude;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout newPasswordLayout;

  public final TextInputLayout confirmPasswordLayout;

  public final LinearLayoutCompat buttonContainer;

  public final ProgressBar progressOne;

  public final ProgressBar progressTwo;

  public final ProgressBar progressThree;

  public final ProgressBar progressFour;

  public final NestedScrollView scrollContainer;

  public final TextView submitText;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; every other
   * argument is stored unchanged in the matching public field.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, FrameLayout frameContainer, TextView titleText,
      TextInputEditText passwordInput, TextInputEditText newPasswordInput,
      TextInputEditText confirmPasswordInput, LoginCommonHeaderBinding toolbarInclude,
      TextInputLayout passwordLayout, TextInputLayout newPasswordLayout,
      TextInputLayout confirmPasswordLayout, LinearLayoutCompat buttonContainer,
      ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree,
      ProgressBar progressFour, NestedScrollView scrollContainer, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.passwordInput = passwordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.toolbarInclude = toolbarInclude;
    this.passwordLayout = passwordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.buttonContainer = buttonContainer;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.progressFour = progressFour;
    this.scrollContainer = scrollContainer;
    this.submitText = submitText;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  public static ChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the inflated root is returned unattached, and
    // layout parameters declared on its root element are not applied; the generic return casts the
    // result to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }
}
