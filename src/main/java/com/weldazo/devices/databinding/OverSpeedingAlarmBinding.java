/*
 * Exposes the inputs of an over-speeding alarm form: three EditTexts, two IndicatorSeekBars in
 * IndicatorStayLayouts, and six labels. It also declares slots for the AlarmConfig being edited
 * and an OverSpeedingViewModel. Subclasses resolve the thirteen views and implement the two
 * setters. Only the view model has a public getter.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel;
import com.weldazo.devices.vo.AlarmConfig;

public abstract class OverSpeedingAlarmBinding extends ViewDataBinding {
    @NonNull
    public final EditText speedInput;
    @NonNull
    public final EditText durationInput;
    @NonNull
    public final EditText distanceInput;
    /**
     * Each seek bar has a matching IndicatorStayLayout from the same widget library, one for speed
     * and one for duration.
     */
    @NonNull
    public final com.warkiz.widget.IndicatorStayLayout speedIndicatorLayout;
    @NonNull
    public final com.warkiz.widget.IndicatorStayLayout durationIndicatorLayout;
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar speedSeekBar;
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar durationSeekBar;
    @NonNull
    public final TextView speedLabel;
    @NonNull
    public final TextView durationLabel;
    @NonNull
    public final TextView distanceLabel;
    @NonNull
    public final TextView speedUnitLabel;
    @NonNull
    public final TextView durationUnitLabel;
    @NonNull
    public final TextView distanceUnitLabel;
    // variables
    @Nullable
    protected AlarmConfig alarmConfig;
    @Nullable
    protected OverSpeedingViewModel viewModel;

    /**
     * The thirteen views are stored exactly in parameter order, so a subclass must pass them in
     * that order.
     */
    protected OverSpeedingAlarmBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EditText speedInput
        , EditText durationInput
        , EditText distanceInput
        , com.warkiz.widget.IndicatorStayLayout speedIndicatorLayout
        , com.warkiz.widget.IndicatorStayLayout durationIndicatorLayout
        , com.warkiz.widget.IndicatorSeekBar speedSeekBar
        , com.warkiz.widget.IndicatorSeekBar durationSeekBar
        , TextView speedLabel
        , TextView durationLabel
        , TextView distanceLabel
        , TextView speedUnitLabel
        , TextView durationUnitLabel
        , TextView distanceUnitLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedInput = speedInput;
        this.durationInput = durationInput;
        this.distanceInput = distanceInput;
        this.speedIndicatorLayout = speedIndicatorLayout;
        this.durationIndicatorLayout = durationIndicatorLayout;
        this.speedSeekBar = speedSeekBar;
        this.durationSeekBar = durationSeekBar;
        this.speedLabel = speedLabel;
        this.durationLabel = durationLabel;
        this.distanceLabel = distanceLabel;
        this.speedUnitLabel = speedUnitLabel;
        this.durationUnitLabel = durationUnitLabel;
        this.distanceUnitLabel = distanceUnitLabel;
    }
    public abstract void setAlarmConfig(@Nullable AlarmConfig alarmConfig);
    /**
     * This setter is the only way to fill the protected viewModel slot that the getter returns.
     */
    public abstract void setOverSpeedingViewModel(@Nullable OverSpeedingViewModel viewModel);

    /**
     * Returns the stored viewModel field, which is null until a model has been set.
     */
    @Nullable
    public OverSpeedingViewModel getOverSpeedingViewModel() {
        return viewModel;
    }
}
