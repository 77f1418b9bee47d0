package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

/**
 * View references for content_create_event. It holds no bound variables.
 */
public abstract class ContentCreateEventBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextInputEditText editTextEndDateTime;

  @NonNull
  public final TextInputEditText editTextEventName;

  @NonNull
  public final TextInputEditText editTextGenre;

  @NonNull
  public final TextInputEditText editTextStartDateTime;

  @NonNull
  public final TextInputLayout inputLayoutDesc;

  @NonNull
  public final TextInputLayout inputLayoutEventName;

  protected ContentCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextInputEditText editTextAddress
      , TextInputEditText editTextDescription
      , TextInputEditText editTextEndDateTime
      , TextInputEditText editTextEventName
      , TextInputEditText editTextGenre
      , TextInputEditText editTextStartDateTime
      , TextInputLayout inputLayoutDesc
      , TextInputLayout inputLayoutEventName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextAddress = editTextAddress;
    this.editTextDescription = editTextDescription;
    this.editTextEndDateTime = editTextEndDateTime;
    this.editTextEventName = editTextEventName;
    this.editTextGenre = editTextGenre;
    this.editTextStartDateTime = editTextStartDateTime;
    this.inputLayoutDesc = inputLayoutDesc;
    this.inputLayoutEventName = inputLayoutEventName;
  }

  @NonNull
  public static ContentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ContentCreateEventBinding)inflateInternal(inflater, R.layout.content_create_event, root, attachToRoot, component));
  }
}
