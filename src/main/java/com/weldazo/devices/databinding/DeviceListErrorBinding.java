/*
 * Binds the device-list connectivity error layout, whose only live binding is the refresh button.
 * The click listener is attached once, on the full rebind that the constructor schedules, and each
 * click forwards to the current Refreshable handler if one is set. setHandler and setVariable
 * store the handler and mark it dirty, but executeBindings reads only the invalidate-all bit.
 * Swapping the handler therefore needs no rebind, because handleClick reads the field at click
 * time. Dirty bits are read and cleared under the instance lock.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BR;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.common.Refreshable;

public class DeviceListErrorBinding extends CommonItemBinding implements ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four static views to slots 2 to 5; slots 0 and 1 (root layout and action
        // button) are found through their binding tags, which is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.device_list_error_connectivity_icon, 2);
        sViewsWithIds.put(ViewIds.device_list_error_connectivity_title, 3);
        sViewsWithIds.put(ViewIds.device_list_error_connectivity_desc, 4);
        sViewsWithIds.put(ViewIds.device_list_error_connectivity_asset, 5);
    }

    private final ConstraintLayout connectivityLayout;
    private final View.OnClickListener clickListener;
    // 0x1 handler, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public DeviceListErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceListErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.connectivityLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.connectivityLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Sets the invalidate-all bit so that the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void handleClick(int index, View view) {
        // localize variables for thread safety
        Refreshable handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        // The handler is read once into a local, so a concurrent setHandler cannot clear it
        // between the check and the refresh call; with no handler a click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.refresh();
        }
    }

    @Override
    public void setHandler(@Nullable Refreshable Handler) {

        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings, which never
            // tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a handler change alone leaves it in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(this.clickListener);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending handler bit is replaced by the full-rebind
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.handler == variableId) {
            setHandler((Refreshable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
