/*
 * Binds a three-view value row: hint goes to valueView, label goes to labelView, and count is used
 * as an image resource for iconView. Each setter stores its value, ORs its own bit into dirtyFlags
 * (count 1, hint 2, label 4) and requests a rebind; invalidateAll sets bit 8. executeBindings
 * takes the flags and updates only the views whose mask matches. Each mask is that view's own bit
 * plus bit 8.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.binding.BindingAdapters;

public class DeviceValueItemBinding extends TextValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // No view is looked up by id, so every slot is filled from the layout's binding tags.
        viewsWithIds = null;
    }

    public DeviceValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DeviceValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        super(bindingComponent, root, 0
                , (TextView) arrayOfObjects[3]
                , (ImageView) arrayOfObjects[1]
                , (TextView) arrayOfObjects[2]
        );
        // Clears the binding tags set during inflation once all four views have been mapped.
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.root = (ConstraintLayout) arrayOfObjects[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask (0x9, 0xa, 0xc), so the first pass writes all three views.
            dirtyFlags = 8;
        }
        requestRebind();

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.count == variableId) {
            setCount((Integer) variable);
        } else if (BindingVariables.hint == variableId) {
            setHint((String) variable);
        } else if (BindingVariables.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            // The count feeds only iconView, through mask 0x9.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.count);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String text) {
        // The text is stored in hint, which executeBindings writes to valueView under bit 2
        // (mask 0xa).
        this.hint = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.hint);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        // The text is stored in label, which executeBindings writes to labelView under bit 4
        // (mask 0xc).
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingVariables.label);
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
            // Taking and clearing the flags under the lock lets a setter called during binding
            // queue another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer countUnboxCount = this.count;
        java.lang.String labelA = this.label;
        int countUnboxCountSafeUnboxCount = 0;
        java.lang.String hintA = this.hint;

        if ((dirtyFlags & 0x9) != 0) {
            // safeUnbox turns a null count into 0. Example: flags 1 give 1 & 0x9 nonzero, so a
            // null count sets image resource 0, while labelView is untouched because 1 & 0xc is 0.
            countUnboxCountSafeUnboxCount = ViewDataBinding.safeUnbox(countUnboxCount);
        }
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.valueView, hintA);
        }
        if ((dirtyFlags & 0x9) != 0) {
            BindingAdapters.setImageRes(this.iconView, countUnboxCountSafeUnboxCount);
        }
        // Example: after setHint and setLabel the flags are 6. 6 & 0xa and 6 & 0xc are nonzero but
        // 6 & 0x9 is 0, so both texts update and the icon keeps its image.
        if ((dirtyFlags & 0xc) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelA);
        }
    }

}
