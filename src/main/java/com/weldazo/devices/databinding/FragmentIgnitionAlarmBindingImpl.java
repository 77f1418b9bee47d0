/*
 * Maps the ignition alarm screen's root layout, title, radio group and three radio buttons from a
 * six-slot bindings array, and accepts one variable, alarmConfig, through setVariable. setConfig
 * only stores that value. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings
 * clears the mask without writing to any view.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentIgnitionAlarmBindingImpl extends FragmentIgnitionAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids for slots 1 to 5; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_event_title, 1);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_grp_ignition, 2);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_ignition_on, 3);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_ignition_off, 4);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.radio_btn_both, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x2. hasPendingBindings
     * stays true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentIgnitionAlarmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentIgnitionAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order must match the superclass constructor: slots 5, 4 and 3 are the both, off and on
        // buttons, slot 2 the group and slot 1 the title.
        super(bindingComponent, view, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than alarmConfig returns false.
        if (com.weldazo.devices.BindingVariables.alarmConfig == variableId) {
            setConfig((com.weldazo.devices.vo.AlarmConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setConfig(@Nullable com.weldazo.devices.vo.AlarmConfig config) {
        this.mAlarmConfig = config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask so hasPendingBindings reports false. No view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
