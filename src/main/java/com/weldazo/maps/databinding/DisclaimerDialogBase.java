package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for navisor_disclaimer_setting_dialog. It holds no bound variables.
 */
public abstract class DisclaimerDialogBase extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final NestedScrollView disclaimerMsgScrollView;

  @NonNull
  public final TextView disclaimerMsgTextView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView textView18;

  protected DisclaimerDialogBase(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox agreeCheckBox
      , TextView cancelBtn
      , NestedScrollView disclaimerMsgScrollView
      , TextView disclaimerMsgTextView
      , TextView disclaimerTextView
      , TextView okBtn
      , TextView textView18
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.cancelBtn = cancelBtn;
    this.disclaimerMsgScrollView = disclaimerMsgScrollView;
    this.disclaimerMsgTextView = disclaimerMsgTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.okBtn = okBtn;
    this.textView18 = textView18;
  }

  @NonNull
  public static DisclaimerDialogBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisclaimerDialogBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DisclaimerDialogBase)inflateInternal(inflater, R.layout.navisor_disclaimer_setting_dialog, root, attachToRoot, component));
  }
}
