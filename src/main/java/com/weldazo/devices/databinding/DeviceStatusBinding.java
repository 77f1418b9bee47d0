/*
 * Binds a DeviceDetails object and a device id onto a status panel of text views: online state
 * with icon, speed, voltage, ignition, internal battery, charge, range and a GSM signal label
 * shown in the title view. Setters store a value, set a bit in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose inputs changed. Bit 0x1 marks the device, 0x2 the id and 0x4 a full
 * refresh, so each section tests a mask that includes 0x4. The id decides which rows are visible:
 * id 5 shows battery level and hides ignition and voltage.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.DeviceDetails;

public class DeviceStatusBinding extends DeviceDetailBinding {

    /**
     * Both are null, so mapBindings collects no included sub-layouts and no extra id-only views
     * for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 device, 0x2 deviceId, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final TextView statusText;
    /**
     * The row views are kept here; the root layout and titleText are passed to the superclass
     * instead.
     */
    private final TextView speedText;
    private final TextView voltageText;
    private final TextView ignitionText;
    private final TextView batteryLevelText;
    private final TextView chargeText;
    private final TextView rangeText;

    /**
     * mapBindings walks root and returns nine view slots, indexes 0 to 8, which the private
     * constructor unpacks.
     */
    public DeviceStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout and slot 8 the title view, both passed to the superclass;
     * slots 1 to 7 are the row views kept here. Clearing each tag removes the marker the layout
     * used to locate the view, and invalidateAll at the end schedules the first full bind.
     */
    private DeviceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        this.rootViewLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[2];
        this.speedText.setTag(null);
        this.voltageText = (android.widget.TextView) bindings[3];
        this.voltageText.setTag(null);
        this.ignitionText = (android.widget.TextView) bindings[4];
        this.ignitionText.setTag(null);
        this.batteryLevelText = (android.widget.TextView) bindings[5];
        this.batteryLevelText.setTag(null);
        this.chargeText = (android.widget.TextView) bindings[6];
        this.chargeText.setTag(null);
        this.rangeText = (android.widget.TextView) bindings[7];
        this.rangeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.device == variableId) {
            setDevice((com.weldazo.devices.vo.DeviceDetails) variable);
        }
        else if (BindingVariables.deviceId == variableId) {
            setDeviceId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(com.weldazo.devices.vo.DeviceDetails Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.device);
        super.requestRebind();
    }
    @Override
    public void setDeviceId(java.lang.Long DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.deviceId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetails device = mDevice;
        java.lang.Long deviceId = mDeviceId;

        // The device section runs on a device change or a full refresh. With neither, its outputs
        // stay at the placeholder values of the else branch and are not applied, because the
        // write-out uses the same 0x5 mask.
        long deviceDirty = dirtyFlags & 0x5L;
        String rangeString = null;
        String statusString;
        double mainPower;
        Drawable statusDrawable;
        int signalVisibility;
        Drawable batteryDrawable;
        String signalString;
        Drawable signalDrawable;
        String ignitionString;
        String speedString;
        String voltageString;
        String batteryLevelString;
        int chargeVisibility;
        String chargeString;
        int rangeVisibility;
        if (deviceDirty != 0L) {
            boolean online;
            int internalBatteryLevel;
            Integer stateOfCharge;
            double speed;
            Integer distanceToEmpty;
            Long gsmSignal;
            int ignition;
            // A null device falls back to offline, zero readings and null optional values, and
            // those nulls later hide the charge, range and signal rows.
            if (device != null) {
                online = device.isOnline();
                mainPower = device.mainPower;
                // The battery icon comes from the device object itself, which is given the root
                // view's context.
                batteryDrawable = device.getBatteryDrawableByPercentageVertical(getRoot().getContext());
                internalBatteryLevel = device.internalBatteryLevel;
                gsmSignal = device.gsmSignal;
                stateOfCharge = device.stateOfCharge;
                speed = device.speed;
                distanceToEmpty = device.distanceToEmpty;
                ignition = device.ignition;
            } else {
                stateOfCharge = null;
                batteryDrawable = null;
                distanceToEmpty = null;
                gsmSignal = null;
                ignition = 0;
                speed = 0.0;
                mainPower = 0.0;
                online = false;
                internalBatteryLevel = 0;
            }
            if (deviceDirty != 0L) {
                if (online) {
                    dirtyFlags |= 0x10L | 0x400000L;
                } else {
                    dirtyFlags |= 0x8L | 0x200000L;
                }
            }
            statusString = online ? "Online" : "Offline";
            if (online) {
                statusDrawable = AppCompatResources.getDrawable(statusText.getContext(),
                        DrawableResources.ic_device_live_status_online);
            } else {
                statusDrawable = AppCompatResources.getDrawable(statusText.getContext(),
                        DrawableResources.ic_device_live_status_offline);
            }
            // mainPower is divided by 1000 before formatting. A reading of 12500 is passed to
            // formatOneDecimal as 12.5, and " V" is appended afterwards.
            String mainPowerString = DeviceFormatUtils.formatOneDecimal(mainPower / 1000.0);
            // Plain concatenation builds these strings: a level of 80 gives "80 %" and a speed of
            // 42.0 gives "42.0 km/h".
            batteryLevelString = internalBatteryLevel + " %";
            boolean hasGsmSignal = gsmSignal != null;
            // safeUnbox turns a null signal into 0, so the label and drawable helpers get a
            // number; the row itself is hidden in that case by signalVisibility.
            long gsmSignalValue = ViewDataBinding.safeUnbox(gsmSignal);
            boolean hasStateOfCharge = stateOfCharge != null;
            // A null stateOfCharge or distanceToEmpty still yields text such as "null %". The
            // matching row is set to GONE below, so that text is not shown.
            chargeString = stateOfCharge + " %";
            speedString = speed + " km/h";
            boolean hasDistanceToEmpty = distanceToEmpty != null;
            rangeString = distanceToEmpty + " Km";
            boolean ignitionOn = ignition == 1;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasGsmSignal ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasStateOfCharge ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hasDistanceToEmpty ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= ignitionOn ? 0x100000L : 0x80000L;
            }
            voltageString = mainPowerString + " V";
            signalVisibility = hasGsmSignal ? View.VISIBLE : View.GONE;
            // The GSM signal label and icon go to titleText, the view handed to the superclass,
            // not to a separate signal field.
            signalString = DeviceFormatUtils.getSignalLabel(gsmSignalValue);
            signalDrawable = DeviceFormatUtils.getGpsSignalDrawable(gsmSignalValue, getRoot().getContext());
            chargeVisibility = hasStateOfCharge ? View.VISIBLE : View.GONE;
            rangeVisibility = hasDistanceToEmpty ? View.VISIBLE : View.GONE;
            ignitionString = ignitionOn ? "On" : "Off";
        } else {
            voltageString = null;
            statusString = null;
            batteryLevelString = null;
            chargeString = null;
            batteryDrawable = null;
            speedString = null;
            ignitionString = null;
            statusDrawable = null;
            signalDrawable = null;
            signalString = null;
            chargeVisibility = 0;
            rangeVisibility = 0;
            mainPower = 0.0;
            signalVisibility = 0;
        }

        // ignition and voltage are shown for ids other than 5, battery level only for id 5
        long deviceIdDirty = dirtyFlags & 0x7L;
        boolean idNotFive;
        int batteryLevelVisibility;
        int ignitionVisibility;
        if (deviceIdDirty != 0L) {
            // A null deviceId unboxes to 0 and so counts as not 5.
            long deviceIdValue = ViewDataBinding.safeUnbox(deviceId);
            idNotFive = deviceIdValue != 5L;
            if (deviceIdDirty != 0L) {
                if (idNotFive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= idNotFive ? 0x400L : 0x200L;
            }
            long idOnlyDirty = dirtyFlags & 0x6L;
            // Ignition is hidden only when the id or a full refresh is pending and the id is 5.
            // The result is applied only under mask 0x6, so a device-only pass never touches it.
            if (idOnlyDirty != 0L && !idNotFive) {
                ignitionVisibility = View.GONE;
            } else {
                ignitionVisibility = View.VISIBLE;
            }
            if (idOnlyDirty != 0L) {
                boolean idIsFive = deviceIdValue == 5L;
                if (idOnlyDirty != 0L) {
                    dirtyFlags |= idIsFive ? 0x40000L : 0x20000L;
                }
                // Battery level follows the opposite rule: id 5 shows battery and hides ignition,
                // while id 7 does the reverse.
                batteryLevelVisibility = idIsFive ? View.VISIBLE : View.GONE;
            } else {
                batteryLevelVisibility = 0;
            }
        } else {
            ignitionVisibility = 0;
            batteryLevelVisibility = 0;
            idNotFive = false;
        }

        // Voltage needs bit 0x40 (id not 5 in this pass) and a positive mainPower. The value is
        // read straight from the device when one is set, so an id-only pass, whose device section
        // was skipped, still sees the real reading. Example: id 7 with mainPower 12500 gives
        // VISIBLE; id 5 or mainPower 0 gives GONE.
        boolean showVoltage = (dirtyFlags & 0x40L) != 0L
                && (device != null ? device.mainPower : mainPower) > 0.0;
        long voltageDirty = dirtyFlags & 0x7L;
        int voltageVisibility;
        if (voltageDirty != 0L) {
            if (!idNotFive) {
                showVoltage = false;
            }
            if (voltageDirty != 0L) {
                dirtyFlags |= showVoltage ? 0x10000L : 0x8000L;
            }
            voltageVisibility = showVoltage ? View.VISIBLE : View.GONE;
        } else {
            voltageVisibility = 0;
        }

        // Texts, icons and the charge, range and signal visibilities are written only for device
        // changes or a full refresh.
        if ((0x5L & dirtyFlags) != 0L) {
                TextViewBindingAdapter.setText(this.statusText, statusString);
                TextViewBindingAdapter.setDrawableLeft(this.statusText, statusDrawable);
                TextViewBindingAdapter.setText(this.speedText, speedString);
                TextViewBindingAdapter.setText(this.voltageText, voltageString);
                TextViewBindingAdapter.setText(this.ignitionText, ignitionString);
                TextViewBindingAdapter.setText(this.batteryLevelText, batteryLevelString);
                TextViewBindingAdapter.setDrawableLeft(this.batteryLevelText, batteryDrawable);
                TextViewBindingAdapter.setText(this.chargeText, chargeString);
                this.chargeText.setVisibility(chargeVisibility);
                TextViewBindingAdapter.setText(this.rangeText, rangeString);
                this.rangeText.setVisibility(rangeVisibility);
                this.titleText.setVisibility(signalVisibility);
                TextViewBindingAdapter.setText(this.titleText, signalString);
                TextViewBindingAdapter.setDrawableLeft(this.titleText, signalDrawable);
        }
        // Voltage visibility depends on both inputs, so it is applied whenever any input bit is
        // pending.
        if ((dirtyFlags & 0x7L) != 0L) {
                this.voltageText.setVisibility(voltageVisibility);
        }
        // Ignition and battery-level visibility depend only on the id or a full refresh.
        if ((dirtyFlags & 0x6L) != 0L) {
                this.ignitionText.setVisibility(ignitionVisibility);
                this.batteryLevelText.setVisibility(batteryLevelVisibility);
        }
    }
}
