/*
 * Binds a layout whose root ConstraintLayout holds an included app bar and a description TextView,
 * and keeps the included binding in step with this one. mapBindings fills a three-slot array
 * (root, include, description) from the static include and id tables. The constructor hands slots
 * 1 and 2 to the base class and makes this binding the include's container. Lifecycle owner,
 * invalidation, pending checks and execution are each forwarded to the included binding, so
 * executing this binding's pending bindings also rebinds the app bar.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;

/**
 * Generated DataBinding for AppBarDescription with the included app bar (CommonAppBarBinding) as headerInfo.
 */
public class AppBarDescriptionBinding extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // There are three slots: 0 is the root, 1 receives the header_common_app_bar include
        // declared under view 0, and 2 is the description view, found through its id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] { "header_common_app_bar" }, new int[] { 1 }, new int[] { R.layout.header_common_app_bar });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_description, 2);
    }

    /**
     * Bit 1 marks a change reported by the included app bar and bit 2 marks a full invalidation;
     * the initial -1 counts every bit as dirty until the constructor's invalidateAll runs.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    public AppBarDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private AppBarDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[1]
                , (TextView) bindings[2]
        );

        // Registers this binding as the include's container, so a rebind that the app bar requests
        // is routed through this binding.
        setContainedBinding(this.headerInfo);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit, and then the app bar is
            // invalidated as well.
            pendingFlags = 2L;
        }
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        // A clean outer binding still reports pending work while the included app bar has
        // unexecuted changes.
        if (headerInfo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(CommonAppBarBinding appBar, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, sets bit 1 and reports the
        // change as handled; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }

        // Runs the app bar's pending bindings within this pass. This binding has no expressions of
        // its own, so clearing the flags is its only own work.
        ViewDataBinding.executeBindingsOn(headerInfo);
    }
}
