/*
 * Concrete driver contact binding that shows a driver's name and contact number and forwards taps
 * on the call icon. setDriver and setActions store the variable, set its dirty bit, notify
 * observers and request a rebind. executeBindings later snapshots and clears the bits and updates
 * only the views those bits affect. Taps reach handleClick, which reads the current driver and
 * listener when the tap happens, not when the views are bound.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DriverContactDialogBindingImpl extends DriverContactDialogBinding implements com.weldazo.devices.generated.callback.ClickHandler.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table; every slot here is filled without an id lookup, and each of those
        // views has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback1;

    public DriverContactDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the note at 1, the phone number at 2 and the call icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DriverContactDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once its slot is filled.
        this.callIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.driverNote.setTag(null);
        this.driverPhoneNumber.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first bind
        // attaches it.
        mCallback1 = new com.weldazo.devices.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. The first bind attaches the click listener, and because the 0x5
                // mask also tests bit 0x4, it writes the texts too, passing null if no driver is
                // set.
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
        // An unknown id falls through to false, which tells the caller the variable does not
        // belong to this layout.
        if (com.weldazo.devices.BindingVariables.driver == variableId) {
            setDriver((com.weldazo.devices.vo.DriverDetail) variable);
        }
        else if (com.weldazo.devices.BindingVariables.actions == variableId) {
            setActions((com.weldazo.devices.ui.live.DriverListAdapter.OnDriverClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(com.weldazo.devices.vo.DriverDetail Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a driver and actions set before one
            // rebind are both applied: 0x1 | 0x2 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers before scheduling the rebind.
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.driver);
        super.requestRebind();
    }
    @Override
    public void setActions(com.weldazo.devices.ui.live.DriverListAdapter.OnDriverClickListener Actions) {
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.actions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that races with this
        // bind sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverDetailDriverName = null;
        java.lang.String driverDetailDriverContactNumber = null;
        com.weldazo.devices.vo.DriverDetail driver = mDriver;

        // Mask 0x5 matches a driver change or a full invalidation. Actions alone (0x2) skip the
        // text work, since no text depends on them.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null driver leaves both strings null.
                if (driver != null) {
                    // read driver.driverName
                    driverDetailDriverName = driver.getDriverName();
                    // read driver.driverContactNumber
                    driverDetailDriverContactNumber = driver.getDriverContactNumber();
                }
        }
        // Only a full invalidation attaches the listener; setting actions never does, because
        // handleClick reads mActions when the tap happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.callIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNote, driverDetailDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneNumber, driverDetailDriverContactNumber);
        }
    }

    @Override
    public final void handleClick(int childIndex, android.view.View callbackArg_0) {
        // Reads the fields when the tap happens, so the latest driver and actions apply even
        // before a rebind.
        com.weldazo.devices.vo.DriverDetail driver1 = mDriver;
        com.weldazo.devices.ui.live.DriverListAdapter.OnDriverClickListener actions1 = mActions;
        boolean actionsNotNull = actions1 != null;

        // With no actions set, a tap does nothing; a null driver is still passed through.
        if (actionsNotNull) {
        actions1.onDriverClick(driver1);
        }
    }
    // dirty flags: 0x1L driver, 0x2L actions, 0x4L click listener setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
