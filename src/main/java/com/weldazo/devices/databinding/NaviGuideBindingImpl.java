/*
 * Concrete guide-screen binding with nothing to bind. An id table places six views in slots 1 to
 * 6, mapBindings fills a seven-slot array from the root, and the private constructor casts those
 * slots into the base fields in parameter order. invalidateAll sets the dirty word to 0x1,
 * executeBindings clears it and hasPendingBindings checks it.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class NaviGuideBindingImpl extends NaviGuideBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.parent_view, 1);
        sViewsWithIds.put(ViewIds.text_view_navisor, 2);
        sViewsWithIds.put(ViewIds.view_pipe, 3);
        sViewsWithIds.put(ViewIds.text_view_navi_audio, 4);
        sViewsWithIds.put(ViewIds.text_view_learn_more, 5);
        sViewsWithIds.put(ViewIds.text_view_connect, 6);
    }
    private final ConstraintLayout rootLayout;

    public NaviGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NaviGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parameters; for example, the connect text is slot
        // 6 and the navisor text is slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // The root at slot 0 is a separate ConstraintLayout from parentView in slot 1.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, binding only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
