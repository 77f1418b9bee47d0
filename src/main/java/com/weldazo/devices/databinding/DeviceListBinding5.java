/*
 * Base binding for a new-device screen with two buttons, title, subtitle, label and detail texts,
 * a Lottie animation view and a guideline. It stores the views a subclass passes in and declares
 * the device variable, which a subclass stores through setDevice.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldazo.devices.ui.devicelist.NewDeviceActions;

public abstract class DeviceListBinding5 extends ViewDataBinding {
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LottieAnimationView animationView;
    public final TextView labelText;
    public final TextView detailText;
    public final Guideline guideline;
    /**
     * This field stays null until a subclass's setDevice stores a value in it.
     */
    protected NewDeviceActions device;
    /**
     * The two buttons share a type, as do the four TextViews, so the argument order alone decides
     * which field gets which view.
     */
    protected DeviceListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonFirst, AppCompatButton buttonSecond, TextView titleText,
        TextView subtitleText, LottieAnimationView animationView, TextView labelText,
        TextView detailText, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.labelText = labelText;
        this.detailText = detailText;
        this.guideline = guideline;
    }

    public abstract void setDevice(NewDeviceActions device);
}
