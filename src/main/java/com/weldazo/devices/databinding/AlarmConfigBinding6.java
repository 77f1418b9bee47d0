/*
 * Binds the alarm configuration screen to an AlarmConfigViewModel. It maps the inflated layout
 * into view fields and wires three included child bindings: a header, a notification section and
 * an IVR section. On each rebind it reads the alarm type ID, IVR flag, mode and alarm config from
 * the view model, passes them to the child bindings and sets which option rows are visible.
 * Setters and invalidateAll record pending work as bits in dirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, then runs the child bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each pass the call on to all three
 * children.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.vo.AlarmConfig;
import com.weldazo.devices.vo.MappingConstants;

public class AlarmConfigBinding6 extends AlarmConfigScreenBinding {

    /**
     * Places included layouts in the 14-slot bindings array: slot 0's include (the header) goes to
     * index 8, and slot 1's two includes (notification and IVR) go to 9 and 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to fixed slots 11 to 13 so mapBindings can find those views by ID rather than
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // The 14 here must match the count passed to mapBindings, since indices 0 to 13 are filled
        // by includes, tagged views and the ID map together.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{8}, new int[]{LayoutIds.devices_header_common_app_bar});
        includedLayouts.setIncludes(1, new String[]{"layout_alarm_config_notification", "layout_alarm_config_ivr"}, new int[]{9, 10}, new int[]{LayoutIds.layout_alarm_config_notification, LayoutIds.layout_alarm_config_ivr});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(ViewIds.container_alarm_config, 11);
        sparseViewIds.put(ViewIds.text_view_notification_settings, 12);
        sparseViewIds.put(ViewIds.view_notification_settings, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout alarmConfigLayout;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x10 alone.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public AlarmConfigBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array from the root view, and the private constructor
        // below casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sparseViewIds));
    }

    private AlarmConfigBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches the three cases handled in onFieldChange,
        // which watch the notification, header and IVR children.
        super(bindingComponent, root, 3, (FrameLayout) bindings[11], (DevicesHeaderCommonAppBarBinding) bindings[8], (AlarmConfigBinding7) bindings[10], (AlarmConfigFragmentBinding) bindings[9], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[12], (View) bindings[3], (View) bindings[7], (View) bindings[5], (View) bindings[13], (View) bindings[4]);
        // Each included binding is registered with this binding as its container.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.ivrBinding);
        this.setContainedBinding(this.notificationBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag by which this view was located during mapping.
        this.rootLayout.setTag(null);
        this.alarmConfigLayout = (ConstraintLayout) bindings[1];
        this.alarmConfigLayout.setTag(null);
        this.alarmOptionsText.setTag(null);
        this.ivrOptionsText.setTag(null);
        this.alarmOptionsView.setTag(null);
        this.ivrOptionsView.setTag(null);
        this.ivrSeparatorView.setTag(null);
        this.secondaryOptionsView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind by setting the 0x10 bit.
        this.invalidateAll();
    }

    /**
     * Bit 0x2 tracks the header child (local field 1); only the BindingVariables._all ID marks it,
     * and any other field ID returns false.
     */
    private boolean onIvrFieldChanged(DevicesHeaderCommonAppBarBinding b, int id) {
        if (id == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4 tracks the IVR child (local field 2), using the same _all-only rule.
     */
    private boolean onModeFieldChanged(AlarmConfigBinding7 b, int id) {
        if (id == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1 tracks the notification child (local field 0), using the same _all-only rule.
     */
    private boolean onConfigFieldChanged(AlarmConfigFragmentBinding b, int id) {
        if (id == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 0x8, which together with invalidateAll's 0x10 forms the 0x18 mask that gates every
     * view update in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable AlarmConfigViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmConfigViewModel viewModel = this.viewModel;
        // Only bits 0x8 and 0x10 lead to view updates here; the child bits 0x1, 0x2 and 0x4 on
        // their own reach only the executeBindingsOn calls at the end.
        long viewModelDirtyFlags = dirtyFlags & 0x18L;
        AlarmConfig configConfig = null;
        boolean alarmOptionsVisible = false;
        boolean alarmTypeNotUnplugged;
        boolean alarmTypeNotPowerLow;
        int ivrViewVisibility;
        boolean configModeIvrEnabled;
        AlarmConfigViewModel.AlarmConfigMode stateConfigMode;
        long longConfigModeAlarmTypeID;
        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {

                // read viewModel.alarmTypeID
                longConfigModeAlarmTypeID = viewModel.getAlarmTypeID();
                // read viewModel.ivrEnabled
                configModeIvrEnabled = viewModel.isIvrEnabled();
                // read viewModel.mode
                stateConfigMode = viewModel.getMode();
                // read viewModel.alarmConfig
                configConfig = viewModel.getAlarmConfig();
            } else {
                // With no view model, the type ID becomes 0, config and mode become null and IVR
                // is off, so the IVR section is set to GONE.
                longConfigModeAlarmTypeID = 0L;
                configConfig = null;
                stateConfigMode = null;
                configModeIvrEnabled = false;
            }
            if (viewModelDirtyFlags != 0) {
                if (configModeIvrEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read alarmTypeID != MappingConstants.AlarmType.UNPLUGGED.getAlarmID()
            alarmTypeNotUnplugged = (longConfigModeAlarmTypeID != MappingConstants.AlarmType.UNPLUGGED.getAlarmID());
            // read alarmTypeID != MappingConstants.AlarmType.POWER_LOW.getAlarmID()
            alarmTypeNotPowerLow = (longConfigModeAlarmTypeID != MappingConstants.AlarmType.POWER_LOW.getAlarmID());
            // read viewModel.ivrEnabled ? View.VISIBLE : View.GONE
            ivrViewVisibility = configModeIvrEnabled ? View.VISIBLE : View.GONE;
            // 0x40 means the type is not UNPLUGGED, and it gates the PANIC comparison below; 0x20
            // means it is UNPLUGGED.
            if ((dirtyFlags & 0x18L) != 0) {
                if (alarmTypeNotUnplugged) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x100 means the type is not POWER_LOW; 0x80 means it is.
            if ((dirtyFlags & 0x18L) != 0) {
                if (alarmTypeNotPowerLow) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            // When neither 0x8 nor 0x10 is set, these defaults are never shown, because the block
            // that writes to the views is skipped as well.
            longConfigModeAlarmTypeID = 0L;
            stateConfigMode = null;
            configModeIvrEnabled = false;
            alarmTypeNotUnplugged = false;
            ivrViewVisibility = 0;
            alarmTypeNotPowerLow = false;
        }

        // read alarmTypeID != MappingConstants.AlarmType.PANIC.getAlarmID(), only when not unplugged
        boolean alarmTypeNotPanic = ((dirtyFlags & 0x40L) != 0) && (longConfigModeAlarmTypeID != MappingConstants.AlarmType.PANIC.getAlarmID());
        long optionsDirtyFlags = dirtyFlags & 0x18L;
        boolean alarmTypeNotPowerLowAndNotUnplugged;
        if (optionsDirtyFlags != 0) {
            // True only when the type is neither POWER_LOW nor UNPLUGGED. For example, if the ID
            // equals POWER_LOW, the value is false, 0x200 is set, and alarmOptionsVisible stays
            // false.
            alarmTypeNotPowerLowAndNotUnplugged = alarmTypeNotPowerLow ? alarmTypeNotUnplugged : false;
            if (optionsDirtyFlags != 0) {
                if (alarmTypeNotPowerLowAndNotUnplugged) {
                    // 0x400 marks the case that is neither power-low nor unplugged, and it
                    // triggers the PANIC check below.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            alarmTypeNotPowerLowAndNotUnplugged = false;
        }
        long bindDirtyFlags = 0x18L & dirtyFlags;
        // The secondary options ignore POWER_LOW. If the type is UNPLUGGED the result is false;
        // otherwise it is the not-PANIC result computed under 0x40.
        boolean secondaryOptionsVisible = ((bindDirtyFlags != 0) && alarmTypeNotUnplugged) ? alarmTypeNotPanic : false;
        if ((dirtyFlags & 0x400L) != 0) {
            alarmTypeNotPanic = longConfigModeAlarmTypeID != MappingConstants.AlarmType.PANIC.getAlarmID();
        }
        // the alarm options are hidden for unplugged, low power and panic alarms
        if ((bindDirtyFlags != 0) && alarmTypeNotPowerLowAndNotUnplugged) {
            // Trace for a type that is none of the three: the combined flag is true, 0x400 is set,
            // the PANIC check is true, and the alarm options become visible.
            alarmOptionsVisible = alarmTypeNotPanic;
        }
        // Every write to the views and child variables happens only when the view model was set or
        // invalidateAll ran.
        if (bindDirtyFlags != 0) {
            // The IVR section's root uses View.VISIBLE or GONE; its label, option view and
            // separator follow the same flag through setVisibleState.
            this.ivrBinding.getRoot().setVisibility(ivrViewVisibility);
            this.ivrBinding.setAlarmConfig(configConfig);
            this.ivrBinding.setConfigMode(stateConfigMode);
            this.notificationBinding.setAlarmConfig(configConfig);
            this.notificationBinding.setMode(stateConfigMode);
            BindingAdapters.setVisibleState(this.alarmOptionsText, alarmOptionsVisible);
            BindingAdapters.setVisibleState(this.ivrOptionsText, configModeIvrEnabled);
            BindingAdapters.setVisibleState(this.alarmOptionsView, alarmOptionsVisible);
            BindingAdapters.setVisibleState(this.ivrOptionsView, configModeIvrEnabled);
            BindingAdapters.setVisibleState(this.ivrSeparatorView, configModeIvrEnabled);
            BindingAdapters.setVisibleState(this.secondaryOptionsView, secondaryOptionsVisible);
        }
        // Children run after their config and mode were assigned above, so they bind the values
        // set in this pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(notificationBinding);
        executeBindingsOn(ivrBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or any of the three children reports
        // pending bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (notificationBinding.hasPendingBindings()) {
            return true;
        }
        if (ivrBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so all earlier bits are replaced by the single 0x10
            // full-rebind bit.
            this.dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        notificationBinding.invalidateAll();
        ivrBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0, 1 and 2 map to the notification, header and IVR children; any other
        // ID returns false.
        switch (localFieldId) {
            case 0:
                return onConfigFieldChanged((AlarmConfigFragmentBinding) object, fieldId);
            case 1:
                return onIvrFieldChanged((DevicesHeaderCommonAppBarBinding) object, fieldId);
            case 2:
                return onModeFieldChanged((AlarmConfigBinding7) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child binding as well, so all three share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        notificationBinding.setLifecycleOwner(lifecycleOwner);
        ivrBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other ID returns false to tell the caller
        // it was not set.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AlarmConfigViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
