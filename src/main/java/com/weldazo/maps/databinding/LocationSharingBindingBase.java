package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_layout_share_location_dialog. It holds no bound variables.
 */
public abstract class LocationSharingBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSelectContacts;

  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final View hourLayoutDivider;

  @NonNull
  public final AppCompatButton imageViewMinus;

  @NonNull
  public final AppCompatButton imageViewPlus;

  @NonNull
  public final TextView locationSharingText;

  @NonNull
  public final RadioButton radioButtonHrs;

  @NonNull
  public final TextView textSelectHours;

  @NonNull
  public final TextView textView15Minutes;

  @NonNull
  public final TextView textView1Hour;

  @NonNull
  public final TextView textView8Hour;

  @NonNull
  public final TextView textViewAlways;

  @NonNull
  public final TextView textViewCustom;

  @NonNull
  public final TextView textViewSharingWith;

  @NonNull
  public final View textViewSharingWithDivider;

  protected LocationSharingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton buttonSelectContacts
      , LinearLayout hourLayout
      , View hourLayoutDivider
      , AppCompatButton imageViewMinus
      , AppCompatButton imageViewPlus
      , TextView locationSharingText
      , RadioButton radioButtonHrs
      , TextView textSelectHours
      , TextView textView15Minutes
      , TextView textView1Hour
      , TextView textView8Hour
      , TextView textViewAlways
      , TextView textViewCustom
      , TextView textViewSharingWith
      , View textViewSharingWithDivider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectContacts = buttonSelectContacts;
    this.hourLayout = hourLayout;
    this.hourLayoutDivider = hourLayoutDivider;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.locationSharingText = locationSharingText;
    this.radioButtonHrs = radioButtonHrs;
    this.textSelectHours = textSelectHours;
    this.textView15Minutes = textView15Minutes;
    this.textView1Hour = textView1Hour;
    this.textView8Hour = textView8Hour;
    this.textViewAlways = textViewAlways;
    this.textViewCustom = textViewCustom;
    this.textViewSharingWith = textViewSharingWith;
    this.textViewSharingWithDivider = textViewSharingWithDivider;
  }

  @NonNull
  public static LocationSharingBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSharingBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LocationSharingBindingBase)inflateInternal(inflater, R.layout.fragment_layout_share_location_dialog, root, attachToRoot, component));
  }
}
