/*
 * Binds the add-device screen's four clickable views to one NewDeviceActions handler. The views
 * are found once through mapBindings into a nine-slot array and handed to the superclass
 * constructor. setDevice, reached directly or through setVariable, stores the handler and sets a
 * dirty bit, and invalidateAll marks everything dirty. executeBindings later takes the dirty bits
 * under the lock, builds or reuses one listener per action, and installs the listeners. Each
 * listener class forwards a click to one method of the handler it was last given.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.devices.BindingVariables;

public class AddDeviceBinding extends com.weldazo.devices.databinding.DeviceListBinding5  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only by id and carry no bound expression. Each number is the
        // view's slot in the bindings array, after the root at 0 and the four bound views at 1 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.guideline, 5);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.add_device_header, 6);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.add_device_image, 7);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.add_device_desc3, 8);
    }
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind was asked for. The
     * starting value -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    private AddDeviceBinding.SecondClickListener mDeviceOnConnectClickAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is filled on the first rebind that has a handler. Later
     * rebinds only give the same object a new handler.
     */
    private AddDeviceBinding.ThirdClickListener mDeviceOnAddClickAndroidViewViewOnClickListener;
    private AddDeviceBinding.FourthClickListener mDeviceOnShowHelpAndroidViewViewOnClickListener;
    private AddDeviceBinding.FirstClickListener mDeviceOnShowTroubleshootingAndroidViewViewOnClickListener;

    public AddDeviceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers the root, the four bound views and the four id-only views. The
        // private constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddDeviceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing observable is watched here, which
        // is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which installs null listeners if no handler has been set by then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so the handler is re-read anyway.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the actions id is accepted; any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        if (BindingVariables.actions == variableId) {
            setDevice((com.weldazo.devices.ui.devicelist.NewDeviceActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.weldazo.devices.ui.devicelist.NewDeviceActions Actions) {
        // The handler is stored in device, the field that executeBindings reads.
        this.device = Actions;
        synchronized(this) {
            // OR-ing keeps a queued full rebind (0x2) intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.actions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.ui.devicelist.NewDeviceActions actions = device;
        android.view.View.OnClickListener deviceOnConnectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener deviceOnAddClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener deviceOnShowHelpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener deviceOnShowTroubleshootingAndroidViewViewOnClickListener = null;

        // Either bit, a changed handler or a full rebind, starts the listener work. With a null
        // handler all four listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each ternary creates and caches a listener on first use, then setHandler points
                // it at the current handler. setHandler returns the listener itself because the
                // handler is non-null here.
                if (actions != null) {
                    // read actions::onConnectClick
                    deviceOnConnectClickAndroidViewViewOnClickListener = (((mDeviceOnConnectClickAndroidViewViewOnClickListener == null) ? (mDeviceOnConnectClickAndroidViewViewOnClickListener = new SecondClickListener()) : mDeviceOnConnectClickAndroidViewViewOnClickListener).setHandler(actions));
                    // read actions::onAddClick
                    deviceOnAddClickAndroidViewViewOnClickListener = (((mDeviceOnAddClickAndroidViewViewOnClickListener == null) ? (mDeviceOnAddClickAndroidViewViewOnClickListener = new ThirdClickListener()) : mDeviceOnAddClickAndroidViewViewOnClickListener).setHandler(actions));
                    // read actions::onShowHelp
                    deviceOnShowHelpAndroidViewViewOnClickListener = (((mDeviceOnShowHelpAndroidViewViewOnClickListener == null) ? (mDeviceOnShowHelpAndroidViewViewOnClickListener = new FourthClickListener()) : mDeviceOnShowHelpAndroidViewViewOnClickListener).setHandler(actions));
                    // read actions::onShowTroubleshooting
                    deviceOnShowTroubleshootingAndroidViewViewOnClickListener = (((mDeviceOnShowTroubleshootingAndroidViewViewOnClickListener == null) ? (mDeviceOnShowTroubleshootingAndroidViewViewOnClickListener = new FirstClickListener()) : mDeviceOnShowTroubleshootingAndroidViewViewOnClickListener).setHandler(actions));
                }
        }
        // Setting null listeners when there is no handler removes earlier listeners, so clicks no
        // longer reach a stale handler.
        if ((dirtyFlags & 0x3L) != 0) {

            // buttonFirst calls onConnectClick, buttonSecond calls onAddClick, detailText calls
            // onShowTroubleshooting and labelText calls onShowHelp.
            this.buttonFirst.setOnClickListener(deviceOnConnectClickAndroidViewViewOnClickListener);
            this.buttonSecond.setOnClickListener(deviceOnAddClickAndroidViewViewOnClickListener);
            this.detailText.setOnClickListener(deviceOnShowTroubleshootingAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(deviceOnShowHelpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.weldazo.devices.ui.devicelist.NewDeviceActions value;
        /**
         * A null handler yields null, so the caller installs no listener at all rather than one
         * with nothing to call.
         */
        public AddDeviceBinding.FirstClickListener setHandler(com.weldazo.devices.ui.devicelist.NewDeviceActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This assumes a handler is present. The binding installs this listener only after
            // setHandler was given a non-null handler.
            this.value.onShowTroubleshooting(view); 
        }
    }
    /**
     * Same pattern as FirstClickListener, forwarding to onConnectClick; it is installed on
     * buttonFirst.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.weldazo.devices.ui.devicelist.NewDeviceActions value;
        public AddDeviceBinding.SecondClickListener setHandler(com.weldazo.devices.ui.devicelist.NewDeviceActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onConnectClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onAddClick; it is installed on buttonSecond.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.weldazo.devices.ui.devicelist.NewDeviceActions value;
        public AddDeviceBinding.ThirdClickListener setHandler(com.weldazo.devices.ui.devicelist.NewDeviceActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAddClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onShowHelp; it is installed on labelText.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.weldazo.devices.ui.devicelist.NewDeviceActions value;
        public AddDeviceBinding.FourthClickListener setHandler(com.weldazo.devices.ui.devicelist.NewDeviceActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShowHelp(view); 
        }
    }
}
