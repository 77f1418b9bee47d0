package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the alarm config screen: header, notification and IVR option blocks with their labels and separators.
 */
public abstract class AlarmConfigScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerAlarmConfig;

    @NonNull
    public final DevicesHeaderCommonAppBarBinding headerBinding;

    @NonNull
    public final AlarmConfigBinding7 ivrBinding;

    @NonNull
    public final AlarmConfigFragmentBinding notificationBinding;

    @NonNull
    public final android.widget.TextView alarmOptionsText;

    @NonNull
    public final android.widget.TextView ivrOptionsText;

    @NonNull
    public final android.widget.TextView notificationSettingsText;

    @NonNull
    public final android.view.View alarmOptionsView;

    @NonNull
    public final android.view.View ivrSeparatorView;

    @NonNull
    public final android.view.View ivrOptionsView;

    @NonNull
    public final android.view.View notificationSettingsView;

    @NonNull
    public final android.view.View secondaryOptionsView;

    @Nullable
    protected com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel viewModel;

    protected AlarmConfigScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerAlarmConfig, DevicesHeaderCommonAppBarBinding headerBinding, AlarmConfigBinding7 ivrBinding, AlarmConfigFragmentBinding notificationBinding, android.widget.TextView alarmOptionsText, android.widget.TextView ivrOptionsText, android.widget.TextView notificationSettingsText, android.view.View alarmOptionsView, android.view.View ivrSeparatorView, android.view.View ivrOptionsView, android.view.View notificationSettingsView, android.view.View secondaryOptionsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAlarmConfig = containerAlarmConfig;
        this.headerBinding = headerBinding;
        this.ivrBinding = ivrBinding;
        this.notificationBinding = notificationBinding;
        this.alarmOptionsText = alarmOptionsText;
        this.ivrOptionsText = ivrOptionsText;
        this.notificationSettingsText = notificationSettingsText;
        this.alarmOptionsView = alarmOptionsView;
        this.ivrSeparatorView = ivrSeparatorView;
        this.ivrOptionsView = ivrOptionsView;
        this.notificationSettingsView = notificationSettingsView;
        this.secondaryOptionsView = secondaryOptionsView;
    }

    public abstract void setViewModel(@Nullable com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel viewModel);

    @Nullable
    public com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel getViewModel() {
        return viewModel;
    }
}
