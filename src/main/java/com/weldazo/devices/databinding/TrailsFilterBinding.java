/*
 * Abstract data-binding holder for a trails filter screen: app bar and toolbar, a card, apply and
 * reset buttons, many switches and check boxes, an options row and dividers. The constructor
 * stores each resolved view in a public final field and sets up ViewDataBinding. Five @Bindable
 * variables carry two filter models, a filter id, a checked-change listener and a click listener.
 * A subclass implements their setters.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel;

public abstract class TrailsFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final AppCompatButton resetButton;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final SwitchCompat notifySwitch;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final AppCompatCheckBox checkBoxOne;
    @NonNull
    public final AppCompatCheckBox checkBoxTwo;
    @NonNull
    public final AppCompatCheckBox checkBoxThree;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final SwitchCompat soundSwitch;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final SwitchCompat lightSwitch;
    @NonNull
    public final LinearLayout optionsRow;
    @NonNull
    public final SwitchCompat mapSwitch;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final SwitchCompat nightSwitch;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final SwitchCompat wifiSwitch;
    @NonNull
    public final View dividerSeven;
    @NonNull
    public final SwitchCompat bluetoothSwitch;
    @NonNull
    public final View dividerEight;
    /**
     * Toolbar sits late in the argument list, after most switches and dividers, even though appBar
     * is first; callers must follow the parameter order, not the visual order.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SwitchCompat autoSwitch;
    @NonNull
    public final View dividerNine;
    @NonNull
    public final View dividerTen;
    @Bindable
    protected DeviceFilterEnableDisableModel enableDisableModel;
    /**
     * Boxed Long, so null is a valid value distinct from 0 and must be checked before unboxing.
     */
    @Bindable
    protected Long filterId;
    /**
     * One shared OnCheckedChangeListener variable; the listener itself must tell apart which
     * switch or check box fired.
     */
    @Bindable
    protected CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Bindable
    protected DeviceTrailsFilterModel trailsFilterModel;
    /**
     * Also a single shared listener, for whichever views the layout binds it to.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Nine SwitchCompat, ten View dividers and three check boxes appear in this list; arguments of
     * one type can be swapped without a compile error, so keep the exact order.
     */
    protected TrailsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CardView cardView
        , AppCompatButton applyButton
        , AppCompatButton resetButton
        , SwitchCompat enableSwitch
        , SwitchCompat notifySwitch
        , View dividerOne
        , SwitchCompat vibrateSwitch
        , View dividerTwo
        , AppCompatCheckBox checkBoxOne
        , AppCompatCheckBox checkBoxTwo
        , AppCompatCheckBox checkBoxThree
        , View dividerThree
        , SwitchCompat soundSwitch
        , View dividerFour
        , SwitchCompat lightSwitch
        , LinearLayout optionsRow
        , SwitchCompat mapSwitch
        , View dividerFive
        , SwitchCompat nightSwitch
        , View dividerSix
        , SwitchCompat wifiSwitch
        , View dividerSeven
        , SwitchCompat bluetoothSwitch
        , View dividerEight
        , Toolbar toolbar
        , SwitchCompat autoSwitch
        , View dividerNine
        , View dividerTen
    ) {
        // Superclass setup must come before the twenty-nine field assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.enableSwitch = enableSwitch;
        this.notifySwitch = notifySwitch;
        this.dividerOne = dividerOne;
        this.vibrateSwitch = vibrateSwitch;
        this.dividerTwo = dividerTwo;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.dividerThree = dividerThree;
        this.soundSwitch = soundSwitch;
        this.dividerFour = dividerFour;
        this.lightSwitch = lightSwitch;
        this.optionsRow = optionsRow;
        this.mapSwitch = mapSwitch;
        this.dividerFive = dividerFive;
        this.nightSwitch = nightSwitch;
        this.dividerSix = dividerSix;
        this.wifiSwitch = wifiSwitch;
        this.dividerSeven = dividerSeven;
        this.bluetoothSwitch = bluetoothSwitch;
        this.dividerEight = dividerEight;
        this.toolbar = toolbar;
        this.autoSwitch = autoSwitch;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
    }

    /**
     * Every bindable variable in this class has a matching abstract setter declared here.
     */
    public abstract void setEnableDisableModel(@Nullable DeviceFilterEnableDisableModel enableDisableModel);

    public abstract void setFilterId(@Nullable Long filterId);

    public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener);

    public abstract void setTrailsFilterModel(@Nullable DeviceTrailsFilterModel trailsFilterModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
