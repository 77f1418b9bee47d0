/*
 * Binds a social login layout by locating its eight child views, which are several texts, a row
 * with two images and a set-password text, and passing them to SocialLoginBindingBase. No
 * variables or expressions are bound, so each rebind only clears the dirty bit and views keep
 * whatever state other code gives them.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class SocialLoginBinding extends SocialLoginBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 8 follow the root at slot 0, which matches the array size 9 passed to
        // mapBindings in the public constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_hello, 1);
        viewsWithIds.put(R.id.text_view_skip, 2);
        viewsWithIds.put(R.id.text_view_remove_description, 3);
        viewsWithIds.put(R.id.linear_layout_image, 4);
        viewsWithIds.put(R.id.image_view_google, 5);
        viewsWithIds.put(R.id.image_view_facebook, 6);
        viewsWithIds.put(R.id.text_view_remove_education, 7);
        viewsWithIds.put(R.id.button_set_password, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SocialLoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private SocialLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: slot 8
        // goes first and slot 1 fifth, so a reordering on either side must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the child views are found through viewsWithIds
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there is nothing to bind beyond marking a pass as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
