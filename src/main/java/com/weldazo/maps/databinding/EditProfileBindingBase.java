package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

/**
 * View references for fragment_add_emergency_contact. It holds no bound variables.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding header;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView textViewSaveEdit;

  protected EditProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , CommonAppBarBinding header
      , EditText editTextMobile
      , EditText editTextName
      , ProgressBar progressBarLayout
      , TextInputLayout textInputLayoutMobile
      , TextInputLayout textInputLayoutName
      , TextView textViewSaveEdit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.progressBarLayout = progressBarLayout;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
    this.textViewSaveEdit = textViewSaveEdit;
  }

  @NonNull
  public static EditProfileBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((EditProfileBindingBase)inflateInternal(inflater, R.layout.fragment_add_emergency_contact, root, attachToRoot, component));
  }
}
