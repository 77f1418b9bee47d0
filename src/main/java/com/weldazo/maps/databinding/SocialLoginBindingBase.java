package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_social_sign_remove_message. It holds no bound variables.
 */
public abstract class SocialLoginBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView buttonSetPassword;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final LinearLayout linearLayoutImage;

  @NonNull
  public final TextView textViewHello;

  @NonNull
  public final TextView textViewRemoveDescription;

  @NonNull
  public final TextView textViewRemoveEducation;

  @NonNull
  public final TextView textViewSkip;

  protected SocialLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , TextView buttonSetPassword
      , ImageView imageViewFacebook
      , ImageView imageViewGoogle
      , LinearLayout linearLayoutImage
      , TextView textViewHello
      , TextView textViewRemoveDescription
      , TextView textViewRemoveEducation
      , TextView textViewSkip
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSetPassword = buttonSetPassword;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
    this.linearLayoutImage = linearLayoutImage;
    this.textViewHello = textViewHello;
    this.textViewRemoveDescription = textViewRemoveDescription;
    this.textViewRemoveEducation = textViewRemoveEducation;
    this.textViewSkip = textViewSkip;
  }

  @NonNull
  public static SocialLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialLoginBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SocialLoginBindingBase)inflateInternal(inflater, R.layout.fragment_social_sign_remove_message, root, attachToRoot, component));
  }
}
