/*
 * Concrete binding that includes a footer layout as a nested binding and drives it from one title
 * variable. setTitle marks bit 0x2, and executeBindings pushes the title into
 * labelBinding.setText. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded
 * to labelBinding, and each pass ends by running labelBinding's own bindings. Bit 0x1 records a
 * change in the observed footer and 0x4 a full refresh.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;

public class DeviceTrailsLayoutBindingImpl extends TitleTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for both slots. Index 0 (the root) declares one include, which is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"device_trails_footer_layout"}, new int[] {1}, new int[] {LayoutIds.device_trails_footer_layout});
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;

    public DeviceTrailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the included footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceTrailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0, which onFieldChange routes to
        // onFooterChanged.
        super(bindingComponent, root, 1
            , (com.weldazo.devices.databinding.DeviceTrailsFooterBaseBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the nested binding routes its rebind requests through this binding.
        setContainedBinding(this.labelBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x6, so the title is reapplied. The nested binding keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        labelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested one has dirty flags.
        if (labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown variable IDs return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title. executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner, so it runs under the same owner as
        // this binding.
        labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, so any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged((com.weldazo.devices.databinding.DeviceTrailsFooterBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(com.weldazo.devices.databinding.DeviceTrailsFooterBaseBinding Footer, int fieldId) {
        // Only the all-properties notification marks bit 0x1 and reports a change; any single
        // field ID returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // Example: after only setTitle, 0x2 & 0x6 is nonzero, so the text is set. After only a
        // footer change, 0x1 & 0x6 is 0, so setText is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            labelBinding.setText(title);
        }
        // This runs on every pass regardless of the mask, so the nested binding's pending changes
        // are applied right after this binding's own.
        executeBindingsOn(labelBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
