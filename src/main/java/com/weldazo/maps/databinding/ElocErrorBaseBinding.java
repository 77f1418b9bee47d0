package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_g_20direction_error_dialog. It holds no bound variables.
 */
public abstract class ElocErrorBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scrollIndicatorThumb;

  @NonNull
  public final TextView textViewErrorMsg;

  @NonNull
  public final TextView textViewErrorTitle;

  @NonNull
  public final TextView textViewResubmit;

  protected ElocErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline guideline3
      , ImageView imageView19
      , ConstraintLayout rootLayout
      , View scrollIndicatorThumb
      , TextView textViewErrorMsg
      , TextView textViewErrorTitle
      , TextView textViewResubmit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.imageView19 = imageView19;
    this.rootLayout = rootLayout;
    this.scrollIndicatorThumb = scrollIndicatorThumb;
    this.textViewErrorMsg = textViewErrorMsg;
    this.textViewErrorTitle = textViewErrorTitle;
    this.textViewResubmit = textViewResubmit;
  }

  @NonNull
  public static ElocErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElocErrorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ElocErrorBaseBinding)inflateInternal(inflater, R.layout.fragment_g_20direction_error_dialog, root, attachToRoot, component));
  }
}
