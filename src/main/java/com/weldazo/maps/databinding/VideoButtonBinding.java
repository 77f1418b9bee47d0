package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

/**
 * View references for fragment_navisor_connected. It holds no bound variables. It is an
 * AppBarSeekBinding, the type NavisorConnectedFragment inflates the layout as.
 */
public abstract class VideoButtonBinding extends AppBarSeekBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageViewAuto;

  @NonNull
  public final ImageView imageViewBattery;

  @NonNull
  public final ImageView imageViewManual;

  @NonNull
  public final ImageView imageViewNavisorLogo;

  @NonNull
  public final Toolbar navisorDevicesToolbar;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final Button switchAccidentDetectionNew;

  @NonNull
  public final TextView textViewAccidentDetection;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBrightness;

  @NonNull
  public final TextView textViewDeviceName;

  protected VideoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , ImageView imageViewAuto
      , ImageView imageViewBattery
      , ImageView imageViewManual
      , ImageView imageViewNavisorLogo
      , Toolbar navisorDevicesToolbar
      , SeekBar progressBar
      , Button switchAccidentDetectionNew
      , TextView textViewAccidentDetection
      , TextView textViewBattery
      , TextView textViewBrightness
      , TextView textViewDeviceName
      ) {
    super(_bindingComponent, _root, _localFieldCount, appBar, imageViewAuto, imageViewBattery, imageViewManual,
        imageViewNavisorLogo, navisorDevicesToolbar, progressBar, switchAccidentDetectionNew,
        textViewAccidentDetection, textViewBattery, textViewBrightness, textViewDeviceName);
    this.appBar = appBar;
    this.imageViewAuto = imageViewAuto;
    this.imageViewBattery = imageViewBattery;
    this.imageViewManual = imageViewManual;
    this.imageViewNavisorLogo = imageViewNavisorLogo;
    this.navisorDevicesToolbar = navisorDevicesToolbar;
    this.progressBar = progressBar;
    this.switchAccidentDetectionNew = switchAccidentDetectionNew;
    this.textViewAccidentDetection = textViewAccidentDetection;
    this.textViewBattery = textViewBattery;
    this.textViewBrightness = textViewBrightness;
    this.textViewDeviceName = textViewDeviceName;
  }

  @NonNull
  public static VideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((VideoButtonBinding)inflateInternal(inflater, R.layout.fragment_navisor_connected, root, attachToRoot, component));
  }
}
