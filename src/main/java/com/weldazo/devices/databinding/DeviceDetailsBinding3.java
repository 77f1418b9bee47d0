/*
 * Binds a device-details object and a device id onto a card of seven text views: status, speed,
 * voltage, ignition, battery level, charge and range. Each setter stores its value, ORs a bit into
 * the shared dirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and rewrites only the views whose inputs changed. Text, icons and the charge and range
 * visibility come from the details. The id decides whether ignition, voltage or battery level are
 * shown, and voltage also needs a positive main power.
 */
package com.weldazo.devices.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BR;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.DeviceDetails;

public class DeviceDetailsBinding3 extends DeviceDetailsCardBinding {

    /**
     * Both tables are null, so mapBindings fills its 8 slots from layout tags: slot 0 is the card
     * and slots 1 to 7 are the text views assigned below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView statusText;
    private final TextView speedText;
    private final TextView voltageText;
    private final TextView ignitionText;
    private final TextView batteryLevelText;
    private final TextView chargeText;
    private final TextView rangeText;
    // 0x1: deviceDetails, 0x2: deviceId, 0x4: invalidate all
    private long dirtyFlags = -1L;
    public DeviceDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private DeviceDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field-change listeners are
        // registered for this layout.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
);
        // Clearing each tag after the view is mapped leaves the tags free for other use.
        this.cardView.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.speedText = (TextView) bindings[2];
        this.speedText.setTag(null);
        this.voltageText = (TextView) bindings[3];
        this.voltageText.setTag(null);
        this.ignitionText = (TextView) bindings[4];
        this.ignitionText.setTag(null);
        this.batteryLevelText = (TextView) bindings[5];
        this.batteryLevelText.setTag(null);
        this.chargeText = (TextView) bindings[6];
        this.chargeText.setTag(null);
        this.rangeText = (TextView) bindings[7];
        this.rangeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // marks a new pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceDetails deviceDetails = this.mDeviceDetails;
        Long deviceId = this.mDeviceId;
        String ignitionLabel = null;
        String chargeLabel;
        int chargeVisibility;
        String rangeLabel;
        String statusLabel;
        double mainPower;
        String speedLabel;
        Drawable statusIcon;
        Drawable batteryDrawable;
        String voltageLabel;
        int rangeVisibility;
        String batteryLevelLabel;

        // Mask 0x5 is the details bit or the invalidate-all bit. When details are null, counts
        // fall back to 0 and the nullable values to null, so the status shows "Offline".
        if ((dirtyFlags & 0x5L) != 0) {
            boolean online;
            int internalBatteryLevel;
            Integer stateOfCharge;
            double speed;
            Integer distanceToEmpty;
            int ignition;
            if(deviceDetails != null) {
                online = deviceDetails.isOnline();
                mainPower = deviceDetails.mainPower;
                batteryDrawable = deviceDetails.getBatteryDrawableByPercentageVertical(getRoot().getContext());
                internalBatteryLevel = deviceDetails.internalBatteryLevel;
                stateOfCharge = deviceDetails.stateOfCharge;
                speed = deviceDetails.speed;
                distanceToEmpty = deviceDetails.distanceToEmpty;
                ignition = deviceDetails.ignition;
            } else {
                stateOfCharge = null;
                distanceToEmpty = null;
                batteryDrawable = null;
                speed = 0.0;
                mainPower = 0.0;
                ignition = 0;
                online = false;
                internalBatteryLevel = 0;
            }
            if (online) {
                dirtyFlags |= 0x10L | 0x100000L;
            } else {
                dirtyFlags |= 0x8L | 0x80000L;
            }
            statusLabel = online ? "Online" : "Offline";
            statusIcon = online
                    ? AppCompatResources.getDrawable(statusText.getContext(), DrawableResources.ic_device_live_status_online)
                    : AppCompatResources.getDrawable(statusText.getContext(), DrawableResources.ic_device_live_status_offline);
            // The main power passes through metersToKmText before " V" is added, and that result
            // becomes voltageLabel.
            String formattedMainPower = DeviceFormatUtils.metersToKmText(mainPower);
            // For example, a level of 80 gives "80 %" and a speed of 42.0 gives "42.0 km/h",
            // because speed is a double.
            batteryLevelLabel = internalBatteryLevel + " %";
            boolean hasStateOfCharge = stateOfCharge != null;
            chargeLabel = stateOfCharge + " %";
            speedLabel = speed + " km/h";
            boolean hasDistanceToEmpty = distanceToEmpty != null;
            rangeLabel = distanceToEmpty + " Km";
            // Only an ignition value of exactly 1 counts as "On"; 0, 2 or any other value shows
            // "Off".
            boolean ignitionOn = ignition == 1;
            dirtyFlags |= hasStateOfCharge ? 0x400L : 0x200L;
            dirtyFlags |= hasDistanceToEmpty ? 0x1000L : 0x800L;
            dirtyFlags |= ignitionOn ? 0x40000L : 0x20000L;
            voltageLabel = formattedMainPower + " V";
            // A null state of charge or distance to empty hides that view with GONE, so its "null
            // %" or "null Km" text is never shown.
            chargeVisibility = hasStateOfCharge ? View.VISIBLE : View.GONE;
            rangeVisibility = hasDistanceToEmpty ? View.VISIBLE : View.GONE;
            ignitionLabel = ignitionOn ? "On" : "Off";
        } else {
            statusLabel = null;
            statusIcon = null;
            batteryLevelLabel = null;
            voltageLabel = null;
            rangeLabel = null;
            speedLabel = null;
            batteryDrawable = null;
            chargeLabel = null;
            chargeVisibility = 0;
            rangeVisibility = 0;
            mainPower = 0.0;
        }

        // a deviceId of 5 hides ignition and voltage and shows the battery level instead
        boolean deviceIdNotFive;
        int batteryLevelVisibility;
        int ignitionVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null id into 0, so a missing id is treated like any id other than
            // 5.
            long deviceIdValue = ViewDataBinding.safeUnbox(deviceId);
            deviceIdNotFive = deviceIdValue != 5L;
            dirtyFlags |= deviceIdNotFive ? 0x40L : 0x20L;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= deviceIdNotFive ? 0x100L : 0x80L;
            }
            boolean deviceIdChanged = (dirtyFlags & 0x6L) != 0;
            // This is GONE only when the id or invalidate bits are set and the id is 5. Otherwise
            // it is VISIBLE, and it is applied only under mask 0x6.
            ignitionVisibility = (deviceIdChanged && !deviceIdNotFive) ? View.GONE : View.VISIBLE;
            if (deviceIdChanged) {
                boolean deviceIdFive = deviceIdValue == 5L;
                dirtyFlags |= deviceIdFive ? 0x10000L : 0x8000L;
                // The battery level view is the reverse of ignition: id 5 shows it, and any other
                // id (null included) hides it.
                batteryLevelVisibility = deviceIdFive ? View.VISIBLE : View.GONE;
            } else {
                batteryLevelVisibility = 0;
            }
        } else {
            ignitionVisibility = 0;
            batteryLevelVisibility = 0;
            deviceIdNotFive = false;
        }

        // Bit 0x40 is set only when the id is not 5. The power is read straight from the details
        // when they exist, because a pass triggered only by the id skips the block above and
        // leaves the local mainPower at 0.0. For example, id 3 with power 12.5 shows voltage, id 3
        // with power 0 hides it, and id 5 always hides it.
        boolean showVoltage = (dirtyFlags & 0x40L) != 0
                && (deviceDetails != null ? deviceDetails.mainPower : mainPower) > 0.0;
        int voltageVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            if (!deviceIdNotFive) {
                showVoltage = false;
            }
            dirtyFlags |= showVoltage ? 0x4000L : 0x2000L;
            voltageVisibility = showVoltage ? View.VISIBLE : View.GONE;
        } else {
            voltageVisibility = 0;
        }

        // Text, icons and the charge and range visibility are rewritten only when the details
        // changed or all bindings were invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.statusText, statusIcon);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.speedText, speedLabel);
            TextViewBindingAdapter.setText(this.voltageText, voltageLabel);
            TextViewBindingAdapter.setText(this.ignitionText, ignitionLabel);
            TextViewBindingAdapter.setDrawableLeft(this.batteryLevelText, batteryDrawable);
            TextViewBindingAdapter.setText(this.batteryLevelText, batteryLevelLabel);
            TextViewBindingAdapter.setText(this.chargeText, chargeLabel);
            this.chargeText.setVisibility(chargeVisibility);
            TextViewBindingAdapter.setText(this.rangeText, rangeLabel);
            this.rangeText.setVisibility(rangeVisibility);
        }
        // Voltage visibility depends on both inputs, so it reacts to any of the three dirty bits.
        if ((dirtyFlags & 0x7L) != 0) {
            this.voltageText.setVisibility(voltageVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ignitionText.setVisibility(ignitionVisibility);
            this.batteryLevelText.setVisibility(batteryLevelVisibility);
        }
    }
    @Override
    public void setDeviceDetails(DeviceDetails DeviceDetails) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new value.
        this.mDeviceDetails = DeviceDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceDetails);
        super.requestRebind();
    }
    @Override
    public void setDeviceId(Long DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceId);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This is also true while the initial -1 value is still in place.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x4 matches every mask in executeBindings, so the next
            // pass rewrites every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, there is nothing to track and false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.deviceDetails == variableId) {
            setDeviceDetails((DeviceDetails) variable);
        }
        else if (BR.deviceId == variableId) {
            setDeviceId((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
