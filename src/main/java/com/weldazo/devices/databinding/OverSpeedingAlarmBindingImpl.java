package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;

/**
 * Binding of layout fragment_over_speeding_alarm: speed and duration sliders with their labels (the inputs and
 * distance views the base declares are in no layout: the fragment reads the sliders alone).
 */
public class OverSpeedingAlarmBindingImpl extends OverSpeedingAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.indicator_stay_layout_speed, 4);
        sViewsWithIds.put(ViewIds.indicatorStayLayout, 5);
        // the fragment reads speedSeekBar as the duration and durationSeekBar as the speed limit
        sViewsWithIds.put(ViewIds.seek_bar_duration, 6);
        sViewsWithIds.put(ViewIds.seek_bar, 7);
        sViewsWithIds.put(ViewIds.text_view_select_speed, 8);
        sViewsWithIds.put(ViewIds.text_view_select_duration, 9);
    }

    public OverSpeedingAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OverSpeedingAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[4]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[5]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((com.weldazo.devices.vo.AlarmConfig) variable);
        }
        else if (BindingVariables.overSpeedingViewModel == variableId) {
            setOverSpeedingViewModel((com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setAlarmConfig(@Nullable com.weldazo.devices.vo.AlarmConfig alarmConfig) {
        this.alarmConfig = alarmConfig;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.alarmConfig);
        super.requestRebind();
    }

    @Override
    public void setOverSpeedingViewModel(@Nullable com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel overSpeedingViewModel) {
        this.viewModel = overSpeedingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.overSpeedingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions; the variables are read by the code that set them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
