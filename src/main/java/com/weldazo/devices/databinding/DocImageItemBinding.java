/*
 * Supplies an image row's views to the superclass fields and binds no values. mapBindings fills
 * six slots, the root among them, and executeBindings has nothing to set beyond clearing its flag.
 * Any setVariable call reports success without storing anything.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.R;

public class DocImageItemBinding extends AlarmDetailsFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No includes: slot 0 is the root, and slots 1 to 5 are views reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.docImage, 2);
        sViewsWithIds.put(R.id.itemImage, 3);
        sViewsWithIds.put(R.id.textView16, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }

    public DocImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DocImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; the casts follow the superclass constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5]);
        // Clears the root's layout tag used by mapBindings, then ties the binding to its root
        // view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit and just records that a first bind is owed.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id, known or not, reports success; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is enough to make hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
