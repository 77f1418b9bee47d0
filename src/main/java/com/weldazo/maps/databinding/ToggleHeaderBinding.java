/*
 * Binds a header row whose subtitle visibility follows a Boolean flag. setFlag, or setVariable
 * with id 215, stores the flag and marks bit 0x1 dirty, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it passes the
 * unboxed flag and the subtitle to BindingAdapters.setVisibleState.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;

public class ToggleHeaderBinding extends FlagItemBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 has no entry here. The subtitle view is placed into slot 1 by its binding tag,
        // which the constructor later clears.
        viewIdMap.put(R.id.view1, 2);
        viewIdMap.put(R.id.header_text, 3);
        viewIdMap.put(R.id.view17, 4);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToggleHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBindings, viewIdMap));
    }

    private ToggleHeaderBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 215 is the binding variable id of flag
        notifyPropertyChanged(215);
        // requestRebind schedules executeBindings, which reads the this.flag value stored above.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (215 == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException. A null
            // passes the cast and is later unboxed to false.
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setFlag that arrives during the
            // update sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean myFlag = this.flag;

        boolean flagJavaLangBooleanFalseJavaLangBoolean0 = false;
        // The mask 0x3 covers both the flag bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the subtitle is updated even if
        // setFlag was never called; safeUnbox then turns the null flag into false.
        long flagDirtyFlags = dirtyFlags & 0x3L;
        if (flagDirtyFlags != 0L) {
            flagJavaLangBooleanFalseJavaLangBoolean0 = safeUnbox(myFlag);
        }
        if (flagDirtyFlags != 0L) {
            BindingAdapters.setVisibleState(this.subtitle, flagJavaLangBooleanFalseJavaLangBoolean0);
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

}
