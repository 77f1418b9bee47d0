package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_activation_req_submitted. It holds no bound variables.
 */
public abstract class ContactSuccessBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton callBtn;

  @NonNull
  public final AppCompatButton emailBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton myDeviceBtn;

  @NonNull
  public final AppCompatButton myExploreMapBtn;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  protected ContactSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton callBtn
      , AppCompatButton emailBtn
      , Guideline guideline
      , AppCompatButton myDeviceBtn
      , AppCompatButton myExploreMapBtn
      , ImageView successImage
      , View toolbar
      , TextView txt1
      , TextView txt2
      , TextView txt3
      , TextView txt4
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callBtn = callBtn;
    this.emailBtn = emailBtn;
    this.guideline = guideline;
    this.myDeviceBtn = myDeviceBtn;
    this.myExploreMapBtn = myExploreMapBtn;
    this.successImage = successImage;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @NonNull
  public static ContactSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSuccessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ContactSuccessBaseBinding)inflateInternal(inflater, R.layout.fragment_activation_req_submitted, root, attachToRoot, component));
  }
}
