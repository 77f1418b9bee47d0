package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

/**
 * View references for layout_current_location_bottom_dialog: the address, the user's avatar and the
 * actions offered for the current location. It holds no bound variables.
 */
public abstract class LayoutCurrentLocationBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPlace;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView currentLocationBottomDialogContent;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final TextView setHome;

  @NonNull
  public final TextView setWork;

  @NonNull
  public final TextView shareCurrentLocation;

  @NonNull
  public final TextView shareLocation;

  @NonNull
  public final ImageView userImage;

  protected LayoutCurrentLocationBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addPlace
      , TextView addressText
      , Button cancelButton
      , TextView currentLocationBottomDialogContent
      , TextView parking
      , TextView reportIssue
      , TextView setHome
      , TextView setWork
      , TextView shareCurrentLocation
      , TextView shareLocation
      , ImageView userImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlace = addPlace;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.currentLocationBottomDialogContent = currentLocationBottomDialogContent;
    this.parking = parking;
    this.reportIssue = reportIssue;
    this.setHome = setHome;
    this.setWork = setWork;
    this.shareCurrentLocation = shareCurrentLocation;
    this.shareLocation = shareLocation;
    this.userImage = userImage;
  }

  @NonNull
  public static LayoutCurrentLocationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurrentLocationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutCurrentLocationBottomDialogBinding)inflateInternal(inflater, R.layout.layout_current_location_bottom_dialog, root, attachToRoot, component));
  }
}
