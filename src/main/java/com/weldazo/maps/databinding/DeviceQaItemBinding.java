package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.weldazo.maps.utils.CommonUtils;

public class DeviceQaItemBinding extends HomeQaSingleDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();


    /**
     * Starts with every bit set, so the first executeBindings passes every 0x3 test and writes all
     * views.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.item_qa_single_device_car_icon, 7);
        sViewsWithIds.put(R.id.item_qa_single_device_barrier, 8);
        sViewsWithIds.put(R.id.item_qa_single_device_car_speed_icon, 9);
        sViewsWithIds.put(R.id.textView17, 10);
        sViewsWithIds.put(R.id.item_qa_single_device_location_icon, 11);
        sViewsWithIds.put(R.id.item_qa_single_device_map_icon, 12);
    }

    public DeviceQaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 13 slots. Slot 0 is the root, slots 1 to 6 are the
        // views whose tags the constructor clears, and slots 7 to 12 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setDeviceData that runs during this pass then
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value even if setDeviceData replaces
        // the field meanwhile.
        com.weldazo.devices.vo.DeviceDataDisplay deviceData = this.deviceData;
        java.lang.Double deviceDataSpeed = null;
        boolean deviceDataActivationStatus = false;
        java.lang.String stringValueOfDeviceDataSpeed = null;
        boolean addressIsBlankDeviceDataAddress = false;
        java.lang.String castStringDeviceDataRegistrationNumber = null;
        // Becomes " - " plus the registration number. String concatenation turns a null number,
        // including the null-device case, into " - null".
        java.lang.String stringValueOfDeviceDataRegistrationNumber = null;
        boolean deviceDataActivationStatusNotDeviceDataActivationStatus = false;
        java.lang.String deviceDataAddress = null;
        java.lang.String deviceDeviceName = null;
        // safeUnbox turns a null speed into 0.0, so formatDouble always receives a number.
        double castStringDeviceDataSpeed = 0;
        java.lang.String deviceDataDeviceMovementStatusString = null;
        // Stays 0 unless the 0x3 block runs. There it becomes VISIBLE when activation status is
        // false and GONE when true. A null device keeps the status false, so its offline label is
        // shown.
        int mobileDeviceQaLabelOfflineLabelLabelVisibilityInt = 0;

    // Check if the data binding model has changed
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null device every read is skipped and the locals keep their defaults:
                // null strings, a null speed and a false activation status.
                if (deviceData != null) {
                    // Read deviceData.speed
                    deviceDataSpeed = deviceData.getSpeed();
                    // Read deviceData.address
                    deviceDataAddress = deviceData.getAddress();
                    // Read deviceData.deviceMovementStatusString
                    deviceDataDeviceMovementStatusString = deviceData.getDeviceMovementStatusString();
                    // Read deviceData.activationStatus
                    deviceDataActivationStatus = deviceData.getActivationStatus();
                    // Read deviceData.deviceName
                    deviceDeviceName = deviceData.getDeviceName();
                    // Read deviceData.registrationNumber
                    castStringDeviceDataRegistrationNumber = deviceData.getRegistrationNumber();
                }


                // Read (" - ") + deviceData.registrationNumber
                stringValueOfDeviceDataRegistrationNumber = " - " + castStringDeviceDataRegistrationNumber;

            // Check if the data binding model has changed
                // Read safeUnbox(deviceData.speed)
                castStringDeviceDataSpeed = ViewDataBinding.safeUnbox(deviceDataSpeed);

                // Read CommonUtils.isBlank(deviceData.address)
                addressIsBlankDeviceDataAddress = CommonUtils.isBlank(deviceDataAddress);
                // Read !deviceData.activationStatus
                deviceDataActivationStatusNotDeviceDataActivationStatus = !deviceDataActivationStatus;
            if((dirtyFlags & 0x3L) != 0) {
                if(addressIsBlankDeviceDataAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceDataActivationStatusNotDeviceDataActivationStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Read CommonUtils.formatDouble(safeUnbox(deviceData.speed))
                stringValueOfDeviceDataSpeed = CommonUtils.formatDouble(castStringDeviceDataSpeed);


                // Read !deviceData.activationStatus ? View.VISIBLE : View.GONE
                mobileDeviceQaLabelOfflineLabelLabelVisibilityInt = ((deviceDataActivationStatusNotDeviceDataActivationStatus) ? (View.VISIBLE) : (View.GONE));
        }
        // Holds the literal "Fetching Address..." when CommonUtils.isBlank reports the address
        // blank, otherwise the address itself.
        java.lang.String addressLabel2031kmhAddressIsBlank = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Read addressIsBlank ? "Fetching Address..." : deviceData.address
                addressLabel2031kmhAddressIsBlank = addressIsBlankDeviceDataAddress ? "Fetching Address..." : deviceDataAddress;
        }
        // Views are written only when a new device (0x1) or a full invalidation (0x2) is pending.
        // All six are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, addressLabel2031kmhAddressIsBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceDeviceName);
            // unitText shows the " - "-prefixed registration number and countText shows the
            // formatted speed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, stringValueOfDeviceDataRegistrationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfDeviceDataSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, deviceDataDeviceMovementStatusString);
            this.labelText.setVisibility(mobileDeviceQaLabelOfflineLabelLabelVisibilityInt);
        }
    }

    @Override
    public void setDeviceData(@Nullable com.weldazo.devices.vo.DeviceDataDisplay DeviceData) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 also sees
        // this value.
        this.deviceData = DeviceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 48 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the all-ones start value before the first
            // pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only id 48 is handled. Any other id changes nothing and returns false so the caller can
        // tell it was ignored.
        if (48 == variableId) {
            setDeviceData((com.weldazo.devices.vo.DeviceDataDisplay) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits with 0x2. That value still passes
            // the 0x3 tests in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count passed to the base class is 0, so no observable field can request
        // a rebind here.
        return false;
    }
    private DeviceQaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order. For example, slot 4
        // comes first, the barrier is slot 8, and the car icon is slot 7.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
    // Clears the tag on each bound view and the root layout before setRootTag stores this binding
    // on the root view.
    this.detailText.setTag(null);
    this.nameText.setTag(null);
    this.unitText.setTag(null);
    this.countText.setTag(null);
    this.timeText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    setRootTag(view);
    // Sets the flags to 0x2 and requests the first pass, which writes all views from a null device
    // until setDeviceData is called.
    invalidateAll();
    }

}
