/*
 * Wires two action buttons of a device list card to a NewDeviceActions target. The listeners are
 * attached once, when invalidateAll sets bit 0x2, and each click reads mDeviceItem at that moment
 * and forwards the clicked view to onAddClick or onConnectClick. Setting the device item only
 * marks bit 0x1 and requests a rebind; no view shows it, so no other binding work follows.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.devicelist.NewDeviceActions;

public class IotBoxBindingImpl extends DeviceListItemBinding implements ClickHandler.ClickTarget {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The guideline, image and description views in slots 3 to 7 are located by id; slots 0 to
        // 2 come from layout tags.
        sViewsWithIds.put(ViewIds.guideline, 3);
        sViewsWithIds.put(ViewIds.device_list_iot_box_image_view, 4);
        sViewsWithIds.put(ViewIds.device_list_iot_text_desc1, 5);
        sViewsWithIds.put(ViewIds.device_list_iot_text_desc2, 6);
        sViewsWithIds.put(ViewIds.device_list_iot_text_desc3, 7);
    }

    // views
    private final ConstraintLayout iotBoxLayout;
    private final android.view.View.OnClickListener onClickListener1;
    private final android.view.View.OnClickListener onClickListener2;
    /**
     * 0x1 means deviceItem changed and 0x2 means invalidateAll; the constructor's invalidateAll
     * sets 0x2.
     */
    private long dirtyFlags = -1;

    public IotBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IotBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order; the two buttons are slots
        // 1 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (Guideline) bindings[3]);
        this.locateAction.setTag(null);
        this.replayAction.setTag(null);
        this.iotBoxLayout = (ConstraintLayout) bindings[0];
        this.iotBoxLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new ClickHandler(this, 1);
        this.onClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // With a null deviceItem the click is dropped; otherwise the clicked view is passed on as
        // the argument.
        if (callbackArg_0 == 1) {
            com.weldazo.devices.ui.devicelist.NewDeviceActions deviceItem = this.mDeviceItem;
            // deviceItem != null
            boolean deviceItemJavaLangObjectNull = false;

            deviceItemJavaLangObjectNull = (deviceItem) != (null);
            if (deviceItemJavaLangObjectNull) {
                deviceItem.onAddClick(callbackArg_1);
            }
        } else if (callbackArg_0 == 2) {
            com.weldazo.devices.ui.devicelist.NewDeviceActions deviceItem = this.mDeviceItem;
            // deviceItem != null
            boolean deviceItemJavaLangObjectNull = false;

            deviceItemJavaLangObjectNull = (deviceItem) != (null);
            if (deviceItemJavaLangObjectNull) {
                deviceItem.onConnectClick(callbackArg_1);
            }
        }
    }

    @Override
    public void setDeviceItem(NewDeviceActions DeviceItem) {
        this.mDeviceItem = DeviceItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.deviceItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 alone leaves the views untouched, since the listeners already read the current
        // deviceItem on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.locateAction.setOnClickListener(this.onClickListener1);
            this.replayAction.setOnClickListener(this.onClickListener2);
        }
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
            dirtyFlags = 0x2L;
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
        if (BindingVariables.deviceItem == variableId) {
            setDeviceItem((NewDeviceActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
