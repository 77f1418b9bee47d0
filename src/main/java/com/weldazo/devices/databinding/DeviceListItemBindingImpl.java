/*
 * Fills one device row from a DeviceInfo: name, registration number, a battery image and
 * percentage, an inactive marker, a caution text and a tinted movement status. setDeviceInfo and
 * invalidateAll set bits in dirtyFlags under a lock and request a rebind; executeBindings
 * snapshots and clears those bits, reads every value with null checks, and writes all views in one
 * block when bit 0x1 or 0x4 is set. Within that pass the local copy of the flags also records
 * which branch each condition took, and the later visibility decisions read those recorded bits.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.vo.Device;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeviceListItemBindingImpl extends DeviceInfoHeaderBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8 is found by view id; slots 0 to 7 come from layout tags, which the constructor
        // clears.
        sViewsWithIds.put(ViewIds.item_device_list_icon, 8);
    }

    // views
    private final ConstraintLayout deviceInfoLayout;
    private final TextView batteryPercentageView;
    /**
     * 0x1 means deviceInfo changed and 0x4 means invalidateAll; higher bits are only ever set on
     * the local copy inside executeBindings. The constructor's invalidateAll overwrites the
     * initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass constructor's parameter order; swapping
        // two TextView slots would still compile and bind the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (CircleImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);

        this.deviceIcon.setTag(null);
        this.deviceName.setTag(null);
        this.deviceModel.setTag(null);
        this.deviceStatus.setTag(null);
        this.batteryInfo.setTag(null);
        this.timeInfo.setTag(null);
        this.deviceInfoLayout = (ConstraintLayout) bindings[0];
        this.deviceInfoLayout.setTag(null);
        this.batteryPercentageView = (TextView) bindings[7];
        this.batteryPercentageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called while views are being written
        // adds fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceInfo deviceInfo = this.mDeviceInfo;
        int deviceInfoBatteryImageUnboxed = 0;
        int deviceInfoDeviceDetailsDeviceMovementColorResource = 0;
        boolean deviceInfoDeviceActivationStatus = false;
        boolean deviceInfoDeviceDetailsNotImmobilized = false;
        boolean deviceInfoDeviceDetailsNotNull = false;
        boolean deviceInfoDeviceInactive = false;
        int deviceInfoDeviceDetailsBatteryFlagVisibility = 0;
        String deviceInfoDeviceDetailsGetBatteryPrecentage = null;
        String deviceInfoDeviceDetailsGetDeviceCautionString = null;
        String deviceInfoDeviceDetailsGetDeviceMovementStatusString = null;
        String deviceInfoDeviceName = null;
        String deviceInfoDeviceRegistrationNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {
            Integer deviceInfoBatteryImage = null;
            DeviceDetails deviceInfoDeviceDetails = null;
            Device deviceInfoDevice = null;
            int deviceInfoDeviceDetailsImmoblized = 0;
            boolean deviceInfoDeviceDetailsBatteryFlag = false;

            if (deviceInfo != null) {
                // read deviceInfo.batteryImage
                deviceInfoBatteryImage = deviceInfo.getBatteryImage();
                // read deviceInfo.deviceDetails
                deviceInfoDeviceDetails = deviceInfo.getDeviceDetails();
                // read deviceInfo.device
                deviceInfoDevice = deviceInfo.getDevice();
            }

            // safeUnbox turns a null batteryImage into 0, which is then handed to setImageRes.
            deviceInfoBatteryImageUnboxed = ViewDataBinding.safeUnbox(deviceInfoBatteryImage);
            // read deviceInfo.deviceDetails != null
            deviceInfoDeviceDetailsNotNull = (deviceInfoDeviceDetails) != (null);
            // 0x400 records that details exist and 0x200 that they do not; only 0x400 is read
            // later, by showDeviceCaution.
            if (deviceInfoDeviceDetailsNotNull) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }

            if (deviceInfoDeviceDetails != null) {
                // read deviceInfo.deviceDetails.deviceMovementColorResource
                deviceInfoDeviceDetailsDeviceMovementColorResource = deviceInfoDeviceDetails.getDeviceMovementColorResource();
                // read deviceInfo.deviceDetails.deviceCautionString
                deviceInfoDeviceDetailsGetDeviceCautionString = deviceInfoDeviceDetails.getDeviceCautionString();
                // read deviceInfo.deviceDetails.deviceMovementStatusString
                deviceInfoDeviceDetailsGetDeviceMovementStatusString = deviceInfoDeviceDetails.getDeviceMovementStatusString();
                // read deviceInfo.deviceDetails.immoblized
                deviceInfoDeviceDetailsImmoblized = deviceInfoDeviceDetails.immoblized;
                // read deviceInfo.deviceDetails.batteryFlag
                deviceInfoDeviceDetailsBatteryFlag = deviceInfoDeviceDetails.batteryFlag;
                // read deviceInfo.deviceDetails.getBatteryPrecentage()
                deviceInfoDeviceDetailsGetBatteryPrecentage = deviceInfoDeviceDetails.getBatteryPrecentage();
            }
            // 0x100 and 0x80 record the battery flag's two outcomes on the local copy; nothing in
            // this method reads them again.
            if (deviceInfoDeviceDetailsBatteryFlag) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

            if (deviceInfoDevice != null) {
                // read deviceInfo.device.activationStatus
                deviceInfoDeviceActivationStatus = deviceInfoDevice.activationStatus;
                // read deviceInfo.device.name
                deviceInfoDeviceName = deviceInfoDevice.name;
                // read deviceInfo.device.registrationNumber
                deviceInfoDeviceRegistrationNumber = deviceInfoDevice.registrationNumber;
            }
            // read deviceInfo.deviceDetails.immoblized != 1
            deviceInfoDeviceDetailsNotImmobilized = deviceInfoDeviceDetailsImmoblized != 1;
            // read deviceInfo.deviceDetails.batteryFlag ? VISIBLE : GONE
            deviceInfoDeviceDetailsBatteryFlagVisibility = deviceInfoDeviceDetailsBatteryFlag ? View.VISIBLE : View.GONE;
            // read !deviceInfo.device.activationStatus
            deviceInfoDeviceInactive = !deviceInfoDeviceActivationStatus;
            // With null details immoblized stays 0, so the device counts as not immobilized; only
            // the value 1 marks it immobilized. Example: immoblized 1 gives false and sets 0x8,
            // immoblized 2 gives true and sets 0x10.
            if (deviceInfoDeviceDetailsNotImmobilized) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // the caution text is shown only when device details exist and the text is not ""
        boolean showDeviceCaution = (dirtyFlags & 0x400L) != 0 && deviceInfoDeviceDetailsGetDeviceCautionString != null
                && !deviceInfoDeviceDetailsGetDeviceCautionString.isEmpty();

        if ((dirtyFlags & 0x5L) != 0) {
            // read deviceInfo.deviceDetails.immoblized != 1 && deviceInfo.device.activationStatus
            deviceInfoDeviceActivationStatus = deviceInfoDeviceDetailsNotImmobilized && deviceInfoDeviceActivationStatus;
            if (deviceInfoDeviceActivationStatus) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // Forces the caution hidden when details are null, so a non-empty caution string alone is
        // not enough to show it.
        if ((dirtyFlags & 0x5L) == 0 || !deviceInfoDeviceDetailsNotNull) {
            showDeviceCaution = false;
        }
        // the movement status is shown only for an active device that is not immobilized
        boolean showDeviceMovementStatus = (dirtyFlags & 0x5L) != 0 && deviceInfoDeviceActivationStatus
                && (dirtyFlags & 0x40L) != 0 && deviceInfoDeviceDetailsGetDeviceMovementStatusString != null
                && !deviceInfoDeviceDetailsGetDeviceMovementStatusString.isEmpty();

        // When deviceInfo is null, every text is set from null, both battery views become GONE and
        // the inactive marker receives true, because activation defaults to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // deviceIcon shows the battery image and shares its visibility with
            // batteryPercentageView, both driven by batteryFlag.
            this.deviceIcon.setVisibility(deviceInfoDeviceDetailsBatteryFlagVisibility);
            BindingAdapters.setImageRes(this.deviceIcon, deviceInfoBatteryImageUnboxed);
            TextViewBindingAdapter.setText(this.deviceName, deviceInfoDeviceName);
            TextViewBindingAdapter.setText(this.deviceModel, deviceInfoDeviceRegistrationNumber);
            BindingAdapters.setVisibleState(this.deviceStatus, deviceInfoDeviceInactive);
            TextViewBindingAdapter.setText(this.batteryInfo, deviceInfoDeviceDetailsGetDeviceCautionString);
            BindingAdapters.setVisibleState(this.batteryInfo, showDeviceCaution);
            TextViewBindingAdapter.setText(this.timeInfo, deviceInfoDeviceDetailsGetDeviceMovementStatusString);
            BindingAdapters.setVisibleState(this.timeInfo, showDeviceMovementStatus);
            // The tint comes from deviceMovementColorResource, which stays 0 when details are
            // null.
            BindingAdapters.setBackgroundTintRes(this.timeInfo, deviceInfoDeviceDetailsDeviceMovementColorResource);
            this.batteryPercentageView.setVisibility(deviceInfoDeviceDetailsBatteryFlagVisibility);
            TextViewBindingAdapter.setText(this.batteryPercentageView, deviceInfoDeviceDetailsGetBatteryPrecentage);
        }
    }

    @Override
    public void setDeviceInfo(DeviceInfo DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the deviceInfo property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.deviceInfo);
        super.requestRebind();
    }

    public void setActive(boolean Active) {
        this.mConnected = Active;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.deviceInfo == variableId) {
            setDeviceInfo((DeviceInfo) variable);
        } else if (BindingVariables.active == variableId) {
            setActive((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
