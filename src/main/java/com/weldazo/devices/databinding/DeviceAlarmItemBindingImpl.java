/*
 * Binds one alarm list item to an AlarmConfig. When the config changes or the binding is
 * invalidated, executeBindings reads the config's push-notification flag. It then sets the
 * switch's checked state and the status text to the matching on or off string. setAlarmConfig sets
 * dirty bit 0x1 and invalidateAll sets 0x4, and the 0x5 mask covers both. The settings handler is
 * stored by its setter and also reachable through the viewModel variable ID.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.alarms.settings.devicealarms.AlarmConfigViewModel2;
import com.weldazo.devices.vo.AlarmConfig;

/**
 * The impl for DeviceAlarm item View
 * <p>
 */

public class DeviceAlarmItemBindingImpl extends DeviceAlarmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Nothing is included; the edit, delete and info texts are found by ID into slots 3 to 5.
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.text_view_edit, 3);
        sparseViewIds.put(ViewIds.text_view_delete, 4);
        sparseViewIds.put(ViewIds.text_view_info, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public DeviceAlarmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }

    private DeviceAlarmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the switch and slot 1 the status text; these two and the root are the views
        // located by tag.
        super(bindingComponent, root, 0, (Switch) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationSwitch.setTag(null);
        this.statusText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setAlarmConfig(@Nullable AlarmConfig alarmConfig) {
        this.alarmConfig = alarmConfig;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.alarmConfig);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        AlarmConfig configAlarmConfig;
        // Defaults to false, so a null config shows an unchecked switch and the off string.
        boolean configAlarmConfigPushNotification = false;
        String statusTextViewStringConfigAlarmConfigPushNotificationNotificationStatusOnNotificationStatusOff = null;

        synchronized (this) {
            // Copies and clears under the lock so a config set during the bind is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        configAlarmConfig = this.alarmConfig;

        // Trace: after setAlarmConfig with isPushNotification true, the flags are 0x1, this test
        // passes, the switch is checked, and the text becomes notification_status_on.
        if ((dirtyFlags & 0x5L) != 0) {
            if (configAlarmConfig != null) {
                configAlarmConfigPushNotification = configAlarmConfig.isPushNotification();
            }


            if ((dirtyFlags & 0x5L) != 0) {
                if (configAlarmConfigPushNotification) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The string is resolved through the status text view's own resources.
            statusTextViewStringConfigAlarmConfigPushNotificationNotificationStatusOnNotificationStatusOff = statusText.getResources().getString(configAlarmConfigPushNotification ? DeviceResourceIds.notification_status_on : DeviceResourceIds.notification_status_off);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, configAlarmConfigPushNotification);
            TextViewBindingAdapter.setText(this.statusText, statusTextViewStringConfigAlarmConfigPushNotificationNotificationStatusOnNotificationStatusOff);
        }
    }

    @Override
    public void setSettingsHandler(@Nullable AlarmConfigViewModel2 settingsHandler) {
        this.settingsHandler = settingsHandler;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, replacing earlier bits; 0x4 falls inside the 0x5 mask, so a full rebind
            // refreshes both views.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.alarmConfig == variableId) {
            setAlarmConfig((AlarmConfig) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setSettingsHandler((AlarmConfigViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
