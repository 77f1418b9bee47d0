/*
 * Abstract base binding for an alarm list item. It exposes a notification switch and four text
 * views as final fields and holds two variables, an AlarmConfigViewModel2 settings handler and an
 * AlarmConfig. DeviceAlarmItemBindingImpl implements both setters and binds the config to the
 * switch and status text.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.settings.devicealarms.AlarmConfigViewModel2;
import com.weldazo.devices.vo.AlarmConfig;

/**
 * Base binding for the device alarm item view, implemented by {@link DeviceAlarmItemBindingImpl}.
 */

public abstract class DeviceAlarmItemBinding extends ViewDataBinding {

    /**
     * Holds the value given to setSettingsHandler.
     */
    protected AlarmConfigViewModel2 settingsHandler;
    protected AlarmConfig alarmConfig;                  // input the alarm config

    public final Switch notificationSwitch;
    public final TextView deleteText;
    public final TextView editText;
    public final TextView infoText;
    public final TextView statusText;

    /**
     * Views are passed in already located; the subclass decides which binding slot feeds each one.
     */
    protected DeviceAlarmItemBinding(Object bindingComponent, View root, int localFieldCount, Switch notificationSwitch, TextView deleteText, TextView editText, TextView infoText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.notificationSwitch = notificationSwitch;
        this.deleteText = deleteText;
        this.editText = editText;
        this.infoText = infoText;
        this.statusText = statusText;
    }

    public abstract void setSettingsHandler(AlarmConfigViewModel2 settingsHandler);

    public abstract void setAlarmConfig(AlarmConfig alarmConfig);
}
