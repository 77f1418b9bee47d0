/*
 * Base binding for a device details screen built from several included layouts. It keeps final
 * references to the root, scroll, button and container views, and to seven nested bindings for the
 * included panels. Protected fields hold the two listeners, the device name and id, the loaded
 * DeviceDetails, three ObservableBoolean flags and a Refreshable handler. The setters are
 * abstract, so a subclass decides how each value is stored and bound, and only deviceDetails has a
 * getter here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.AlarmListListener;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.ui.live.CameraControlListener;
import com.weldazo.devices.vo.DeviceDetails;

public abstract class DeviceDetailsBinding2 extends ViewDataBinding {

  /**
   * May be null until a value is stored, and getDeviceDetails returns it unchanged, so callers
   * must check for null.
   */
  @Nullable
  protected DeviceDetails deviceDetails;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Each panel field holds the nested binding of an included layout, and its type says which
   * layout it is; batteryPanel, for example, is a FaultDetailsBinding.
   */
  @NonNull
  public final LastAlarmBinding deviceHeader;

  @NonNull
  public final RecyclerBinding statusHeader;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final FaultDetailsBinding batteryPanel;

  @NonNull
  public final DeviceDetailsBinding speedPanel;

  @NonNull
  public final RecyclerListBinding enginePanel;

  @NonNull
  public final LinearLayout alarmContainer;

  @NonNull
  public final OdometerBinding tripPanel;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final DeviceDetailsCardBinding fuelPanel;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TitleTextBinding locationPanel;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageButton closeButton;

  protected CameraControlListener liveViewModel;

  protected AlarmListListener alarmViewModel;

  protected String deviceName;

  /**
   * A boxed Long, so unlike a primitive it can hold null.
   */
  protected Long deviceId;

  /**
   * An ObservableBoolean can change after it is set, so a binding that registers it can update the
   * views without the setter being called again.
   */
  protected ObservableBoolean isRefreshing;

  protected ObservableBoolean isOnline;

  protected ObservableBoolean isConnected;

  protected Refreshable commonHandler;

  /**
   * Parameter order is fixed and positional, and each argument is stored as given, so a subclass
   * must pass the nested bindings in exactly these slots.
   */
  protected DeviceDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, NestedScrollView scrollView, ImageButton backButton,
      CoordinatorLayout coordinatorLayout, ImageButton menuButton, LastAlarmBinding deviceHeader,
      RecyclerBinding statusHeader, LinearLayout infoContainer, FaultDetailsBinding batteryPanel,
      DeviceDetailsBinding speedPanel, RecyclerListBinding enginePanel,
      LinearLayout alarmContainer, OdometerBinding tripPanel, CardView detailCard,
      DeviceDetailsCardBinding fuelPanel, FrameLayout overlayFrame,
      TitleTextBinding locationPanel, LinearLayout footerContainer, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.menuButton = menuButton;
    this.deviceHeader = deviceHeader;
    this.statusHeader = statusHeader;
    this.infoContainer = infoContainer;
    this.batteryPanel = batteryPanel;
    this.speedPanel = speedPanel;
    this.enginePanel = enginePanel;
    this.alarmContainer = alarmContainer;
    this.tripPanel = tripPanel;
    this.detailCard = detailCard;
    this.fuelPanel = fuelPanel;
    this.overlayFrame = overlayFrame;
    this.locationPanel = locationPanel;
    this.footerContainer = footerContainer;
    this.closeButton = closeButton;
  }

  public abstract void setAlarmViewModel(@Nullable AlarmListListener alarmViewModel);

  public abstract void setLiveViewModel(@Nullable CameraControlListener liveViewModel);

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public DeviceDetails getDeviceDetails() {
    return deviceDetails;
  }

  /**
   * The getter sees a value only if the subclass's implementation stores it into deviceDetails.
   */
  public abstract void setDeviceDetails(@Nullable DeviceDetails deviceDetails);

  public abstract void setDeviceId(@Nullable Long deviceId);

  public abstract void setIsRefreshing(@Nullable ObservableBoolean isRefreshing);

  public abstract void setIsOnline(@Nullable ObservableBoolean isOnline);

  public abstract void setIsConnected(@Nullable ObservableBoolean isConnected);

  public abstract void setCommonHandler(@Nullable Refreshable commonHandler);
}
