/*
 * Shows or hides a count view depending on an Integer count. setCount stores the value, marks it
 * dirty and requests a rebind. executeBindings later reads and clears the flags under the lock and
 * sets the view's visibility. Bit 1 marks a changed count and bit 2 a full invalidation, so mask 3
 * applies the visibility on either. Views are located by tag rather than by id, since no id table
 * is given.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DistanceVisibilityBinding extends IntegerCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    private long dirtyFlags = -1L;

    public DistanceVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCount(Integer count) {
        // The field is written before the flag is set, so a rebind triggered by this call reads
        // the new value.
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        int countViewVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {
            // the view is shown only when the count is above 5
            boolean countFlags$g = 5 < ViewDataBinding.safeUnbox(count);
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= countFlags$g ? 8L : 4L;
            }
            // safeUnbox turns null into 0, so a null count hides the view. A count of 5 gives GONE
            // and a count of 6 gives VISIBLE.
            countViewVisibility = countFlags$g ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.countView.setVisibility(countViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, dropping a pending count bit.
            // Bit 2 alone still passes mask 3, so the visibility is reapplied anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 165 is accepted; its value must be an Integer or null, or the cast
        // throws.
        if (165 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private final LinearLayout rootLayout;

    private DistanceVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
