package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.weldazo.maps.ui.login.v2.SignUpViewModel;

/**
 * View references and variables for fragment_registration (the sign-up form).
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LoginCommonHeaderBinding toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final ProgressBar thirdProgress;

  @NonNull
  public final ProgressBar fourthProgress;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Nullable
  protected SignUpViewModel mViewModel;

  @Nullable
  protected Boolean mLoading;

  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginCommonHeaderBinding toolbar, NestedScrollView scrollView, TextInputEditText phoneInput,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText passwordInput,
      TextInputEditText confirmInput, LinearLayout buttonsContainer, ProgressBar firstProgress,
      ProgressBar secondProgress, ProgressBar thirdProgress, ProgressBar fourthProgress,
      TextView submitText, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.phoneInput = phoneInput;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.buttonsContainer = buttonsContainer;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.fourthProgress = fourthProgress;
    this.submitText = submitText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLoading(@Nullable Boolean loading);
}
