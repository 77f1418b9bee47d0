package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for dialog_fragment_place_details_qr. It holds no bound variables.
 */
public abstract class PinShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView contectTextView;

  @NonNull
  public final ImageView crossImageView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView imageTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView pinExplainedTextView;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final TextView pinUrlTextView;

  @NonNull
  public final TextView placeAddressTextView;

  @NonNull
  public final TextView placeNameTagTextView;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final TextView postTextView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView rattingTextView;

  @NonNull
  public final TextView scanMpinTextView;

  @NonNull
  public final TextView shareBtn;

  protected PinShareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView contectTextView
      , ImageView crossImageView
      , TextView downloadBtn
      , TextView imageTextView
      , ImageView logoImageView
      , TextView pinExplainedTextView
      , ImageView pinImageView
      , TextView pinUrlTextView
      , TextView placeAddressTextView
      , TextView placeNameTagTextView
      , TextView placeNameTextView
      , TextView postTextView
      , ImageView qrImageView
      , TextView rattingTextView
      , TextView scanMpinTextView
      , TextView shareBtn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contectTextView = contectTextView;
    this.crossImageView = crossImageView;
    this.downloadBtn = downloadBtn;
    this.imageTextView = imageTextView;
    this.logoImageView = logoImageView;
    this.pinExplainedTextView = pinExplainedTextView;
    this.pinImageView = pinImageView;
    this.pinUrlTextView = pinUrlTextView;
    this.placeAddressTextView = placeAddressTextView;
    this.placeNameTagTextView = placeNameTagTextView;
    this.placeNameTextView = placeNameTextView;
    this.postTextView = postTextView;
    this.qrImageView = qrImageView;
    this.rattingTextView = rattingTextView;
    this.scanMpinTextView = scanMpinTextView;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static PinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PinShareBinding)inflateInternal(inflater, R.layout.dialog_fragment_place_details_qr, root, attachToRoot, component));
  }
}
