/*
 * Holds references to the views of a user profile card. The root LinearLayout is passed to the
 * UserProfileBinding base as bottomLayout. The twelve child views are all found by id. The layout
 * binds no variables, so a rebind only clears the dirty mask, and setVariable accepts any id
 * without storing anything.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ViewIds;

public class UserProfileItemBinding extends UserProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 are filled by id. With the root in slot 0 that gives the 13 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_user_icon, 1);
        sViewsWithIds.put(ViewIds.layout_year, 2);
        sViewsWithIds.put(ViewIds.tag_year_since, 3);
        sViewsWithIds.put(ViewIds.item_year_since, 4);
        sViewsWithIds.put(ViewIds.tag_user_id, 5);
        sViewsWithIds.put(ViewIds.item_user_name, 6);
        sViewsWithIds.put(ViewIds.tag_email_id, 7);
        sViewsWithIds.put(ViewIds.item_email_id, 8);
        sViewsWithIds.put(ViewIds.tag_mobile_no, 9);
        sViewsWithIds.put(ViewIds.item_mobile_no, 10);
        sViewsWithIds.put(ViewIds.item_call_support, 11);
        sViewsWithIds.put(ViewIds.item_write_to_us, 12);
    }

    private long mDirtyFlags = -1L;

    public UserProfileItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserProfileItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the views in its own field order, so the slot numbers are out of
        // sequence. The root from slot 0 goes to the base as the ninth argument instead of into a
        // field of this class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // bottomLayout is bindings[0], the root itself, so this is the only tag to clear.
        this.bottomLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so the pass only clears the mask.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings, since no setter marks
     * the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 and schedules a pass. executeBindings writes nothing, so the only effect is that
     * hasPendingBindings returns true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
