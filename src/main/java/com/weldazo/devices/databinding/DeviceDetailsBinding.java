/*
 * Abstract binding that exposes thirty views of a device details layout and three variables. The
 * views are text views for title, speed, address, time, odometer and sensor values; progress bars
 * and cards for battery, fuel and temperature; a status icon, an action button and footers.
 * Subclasses pass every view into the constructor in the declared order, and each is stored in a
 * final public field. Abstract setters declare the view-model listener, device id and details
 * variables, and the protected fields keep their values for subclasses.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class DeviceDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView speedText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView addressText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView odometerText;
    public final android.view.View divider;
    public final android.widget.TextView batteryText;
    public final android.widget.TextView fuelText;
    public final android.widget.TextView temperatureText;
    public final android.widget.TextView voltageText;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final android.widget.ProgressBar batteryProgress;
    public final android.widget.TextView batteryValueText;
    public final android.widget.ProgressBar fuelProgress;
    public final android.widget.TextView fuelValueText;
    public final android.widget.TextView tempValueText;
    public final androidx.cardview.widget.CardView batteryCard;
    public final android.widget.TextView signalText;
    public final android.widget.TextView gpsText;
    public final android.widget.TextView ignitionText;
    public final androidx.cardview.widget.CardView fuelCard;
    public final androidx.cardview.widget.CardView tempCard;
    public final android.widget.TextView ignitionStatusText;
    public final android.widget.TextView lastSeenText;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.TextView footerOne;
    public final android.widget.TextView footerTwo;
    public final android.widget.TextView footerThree;
    /**
     * The parameter list mirrors the field list one for one. Positional callers must keep this
     * order: many parameters share the TextView type, so a swap would still compile and bind the
     * wrong view.
     */
    protected DeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView speedText
        , android.widget.ImageView statusIcon
        , android.widget.TextView addressText
        , android.widget.TextView timeText
        , android.widget.TextView odometerText
        , android.view.View divider
        , android.widget.TextView batteryText
        , android.widget.TextView fuelText
        , android.widget.TextView temperatureText
        , android.widget.TextView voltageText
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.ProgressBar batteryProgress
        , android.widget.TextView batteryValueText
        , android.widget.ProgressBar fuelProgress
        , android.widget.TextView fuelValueText
        , android.widget.TextView tempValueText
        , androidx.cardview.widget.CardView batteryCard
        , android.widget.TextView signalText
        , android.widget.TextView gpsText
        , android.widget.TextView ignitionText
        , androidx.cardview.widget.CardView fuelCard
        , androidx.cardview.widget.CardView tempCard
        , android.widget.TextView ignitionStatusText
        , android.widget.TextView lastSeenText
        , android.widget.LinearLayout detailsLayout
        , android.widget.TextView footerOne
        , android.widget.TextView footerTwo
        , android.widget.TextView footerThree
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.speedText = speedText;
        this.statusIcon = statusIcon;
        this.addressText = addressText;
        this.timeText = timeText;
        this.odometerText = odometerText;
        this.divider = divider;
        this.batteryText = batteryText;
        this.fuelText = fuelText;
        this.temperatureText = temperatureText;
        this.voltageText = voltageText;
        this.actionButton = actionButton;
        this.batteryProgress = batteryProgress;
        this.batteryValueText = batteryValueText;
        this.fuelProgress = fuelProgress;
        this.fuelValueText = fuelValueText;
        this.tempValueText = tempValueText;
        this.batteryCard = batteryCard;
        this.signalText = signalText;
        this.gpsText = gpsText;
        this.ignitionText = ignitionText;
        this.fuelCard = fuelCard;
        this.tempCard = tempCard;
        this.ignitionStatusText = ignitionStatusText;
        this.lastSeenText = lastSeenText;
        this.detailsLayout = detailsLayout;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        // After this last assignment every public view field is set, and being final none can
        // change.
        this.footerThree = footerThree;
    }
    /**
     * The variable named liveViewModel is typed as a CameraControlListener, so any object
     * implementing that interface can be bound.
     */
    public abstract void setLiveViewModel(com.weldazo.devices.ui.live.CameraControlListener liveViewModel);
    /**
     * The device id is a boxed Long, so it can be null as well as any long value.
     */
    public abstract void setDeviceId(java.lang.Long deviceId);
    public abstract void setDeviceDetails(com.weldazo.devices.vo.DeviceDetails deviceDetails);
    /**
     * Protected fields for subclasses; they are null until assigned.
     */
    protected com.weldazo.devices.ui.live.CameraControlListener mLiveViewModel;
    protected java.lang.Long mDeviceId;
    protected com.weldazo.devices.vo.DeviceDetails mDeviceDetails;
}
