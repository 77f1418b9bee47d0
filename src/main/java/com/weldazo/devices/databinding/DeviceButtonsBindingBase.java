package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Eight command buttons sharing one click listener.
 */
public abstract class DeviceButtonsBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fifthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton eighthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton seventhButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton fourthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sixthButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton thirdButton;

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    protected DeviceButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton fifthButton, androidx.appcompat.widget.AppCompatButton eighthButton, androidx.appcompat.widget.AppCompatButton seventhButton, androidx.appcompat.widget.AppCompatButton fourthButton, androidx.appcompat.widget.AppCompatButton secondButton, androidx.appcompat.widget.AppCompatButton sixthButton, androidx.appcompat.widget.AppCompatButton thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.fifthButton = fifthButton;
        this.eighthButton = eighthButton;
        this.seventhButton = seventhButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.sixthButton = sixthButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
