/*
 * Shows one EVDataStatus as an icon, a title and a value-with-unit text. setEvDataStatus, or
 * setVariable with the matching id, stores the object and raises flag 0x1; invalidateAll raises
 * 0x2. Either path calls requestRebind, which leads to executeBindings. That method takes and
 * clears the flags under the object lock, reads the three getters and pushes them into iconView,
 * titleText and valueText. A null status pushes null texts and icon resource 0.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.vo.EVDataStatus;

public class DataStatusBinding extends EvStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id. All four slots, 0 to 3, are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Bit 0x1 marks a new evDataStatus and bit 0x2 a full invalidation. The initial -1 keeps
     * everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DataStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // mapBindings has already used these binding tags to place the views, so they are cleared
        // and the tag slots are left empty.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void setEvDataStatus(@Nullable EVDataStatus data) {
        // The field is written before the flag is raised, so the pass scheduled by requestRebind
        // reads the new object.
        this.mEvDataStatus = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.evDataStatus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A setter that runs during this
            // pass therefore re-marks them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EVDataStatus evDataStatusValueWithUnit = mEvDataStatus;
        java.lang.String evDataStatusValueWithUnitTitle = null;
        int evDataStatusValueWithUnitIconResource = 0;
        java.lang.String evDataStatusValueWithUnitValueWithUnit = null;

        // Mask 0x3 covers both the variable bit and the invalidation bit, so either cause rebinds
        // all three views. After construction the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null status the defaults stay in place: null title, null value text and
                // icon resource 0.
                if (evDataStatusValueWithUnit != null) {
                    // read evDataStatus.title
                    evDataStatusValueWithUnitTitle = evDataStatusValueWithUnit.getTitle();
                    // read evDataStatus.iconResource
                    evDataStatusValueWithUnitIconResource = evDataStatusValueWithUnit.getIconResource();
                    // read evDataStatus.valueWithUnit
                    evDataStatusValueWithUnitValueWithUnit = evDataStatusValueWithUnit.getValueWithUnit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldazo.devices.binding.BindingAdapters.setImageRes(this.iconView, evDataStatusValueWithUnitIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, evDataStatusValueWithUnitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, evDataStatusValueWithUnitValueWithUnit);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BindingVariables.evDataStatus == variableId) {
            setEvDataStatus((EVDataStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): evDataStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
