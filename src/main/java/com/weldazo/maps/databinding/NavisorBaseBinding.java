package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.weldazo.maps.R;

/**
 * View references for fragment_navisor_devices_layout. It holds no bound variables.
 */
public abstract class NavisorBaseBinding extends ViewDataBinding {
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
  public final ConstraintLayout layoutAfterConnected;

  @NonNull
  public final ConstraintLayout layoutBeforeConnected;

  @NonNull
  public final Toolbar navisorDevicesToolbar;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recyclerNavisorDevices;

  @NonNull
  public final Switch switchAccidentDetection;

  @NonNull
  public final TextView textViewAccidentDetection;

  @NonNull
  public final TextView textViewAddEmergencyContact;

  @NonNull
  public final TextView textViewAddGetStart;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBrightness;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final TextView textViewVersionInfo;

  protected NavisorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , ImageView imageViewAuto
      , ImageView imageViewBattery
      , ImageView imageViewManual
      , ImageView imageViewNavisorLogo
      , ConstraintLayout layoutAfterConnected
      , ConstraintLayout layoutBeforeConnected
      , Toolbar navisorDevicesToolbar
      , SeekBar progressBar
      , ConstraintLayout progressLayout
      , ProgressWheel progressWheel
      , RecyclerView recyclerNavisorDevices
      , Switch switchAccidentDetection
      , TextView textViewAccidentDetection
      , TextView textViewAddEmergencyContact
      , TextView textViewAddGetStart
      , TextView textViewBattery
      , TextView textViewBrightness
      , TextView textViewDeviceName
      , TextView textViewDone
      , TextView textViewVersionInfo
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewAuto = imageViewAuto;
    this.imageViewBattery = imageViewBattery;
    this.imageViewManual = imageViewManual;
    this.imageViewNavisorLogo = imageViewNavisorLogo;
    this.layoutAfterConnected = layoutAfterConnected;
    this.layoutBeforeConnected = layoutBeforeConnected;
    this.navisorDevicesToolbar = navisorDevicesToolbar;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressWheel = progressWheel;
    this.recyclerNavisorDevices = recyclerNavisorDevices;
    this.switchAccidentDetection = switchAccidentDetection;
    this.textViewAccidentDetection = textViewAccidentDetection;
    this.textViewAddEmergencyContact = textViewAddEmergencyContact;
    this.textViewAddGetStart = textViewAddGetStart;
    this.textViewBattery = textViewBattery;
    this.textViewBrightness = textViewBrightness;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDone = textViewDone;
    this.textViewVersionInfo = textViewVersionInfo;
  }

  @NonNull
  public static NavisorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavisorBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((NavisorBaseBinding)inflateInternal(inflater, R.layout.fragment_navisor_devices_layout, root, attachToRoot, component));
  }
}
