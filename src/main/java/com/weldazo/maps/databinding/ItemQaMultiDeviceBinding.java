package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldazo.devices.vo.DeviceDataDisplay;
import com.weldazo.maps.BR;
import com.weldazo.maps.R;

/**
 * Binds item_home_qa_multi_devices. Shows one device of the home quick-access list from its deviceData variable.
 */
public class ItemQaMultiDeviceBinding extends HomeQaDeviceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.caption, 5);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ItemQaMultiDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemQaMultiDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.deviceData == variableId) {
            setDeviceData((DeviceDataDisplay) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDeviceData(DeviceDataDisplay deviceData) {
        this.mDeviceData = deviceData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDataDisplay deviceData = mDeviceData;
        if ((dirtyFlags & 0x3L) != 0) {
            String deviceName = null;
            String registrationNumber = null;
            String movementStatus = null;
            String address = null;
            if (deviceData != null) {
                deviceName = deviceData.getDeviceName();
                registrationNumber = deviceData.getRegistrationNumber();
                movementStatus = deviceData.getDeviceMovementStatusString();
                address = deviceData.getAddress();
            }
            this.title.setText(deviceName);
            this.subtitle.setText(registrationNumber);
            this.value.setText(movementStatus);
            this.caption.setText(address);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
