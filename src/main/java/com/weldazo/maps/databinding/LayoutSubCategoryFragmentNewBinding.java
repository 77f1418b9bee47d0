/*
 * Binds a sub-category panel layout. A constraint-layout root holds a close button, a title text,
 * left, parent and category images with parent and category names, a select-type text, a view and
 * a RecyclerView. Views are found once by id in the constructor and handed to
 * SubCategoryNewBinding, and the root is kept in a private field here. Binding state is one dirty
 * bit, with nothing observed and nothing computed.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class LayoutSubCategoryFragmentNewBinding extends SubCategoryNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 10; slot 0 is kept for the root, which gives the
        // 11-slot array the constructor asks for.
        sViewsWithIds.put(R.id.view14, 1);
        sViewsWithIds.put(R.id.btn_close_sub_category, 2);
        sViewsWithIds.put(R.id.sub_category_name_text_view1, 3);
        sViewsWithIds.put(R.id.image_view_left, 4);
        sViewsWithIds.put(R.id.image_view_parent, 5);
        sViewsWithIds.put(R.id.text_view_parent_name, 6);
        sViewsWithIds.put(R.id.image_view_category, 7);
        sViewsWithIds.put(R.id.text_view_category_name, 8);
        sViewsWithIds.put(R.id.text_view_select_type, 9);
        sViewsWithIds.put(R.id.sub_category_recyclerview_new, 10);
    }

    public LayoutSubCategoryFragmentNewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutSubCategoryFragmentNewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow SubCategoryNewBinding's parameter order, so slots are read out of
        // sequence: the close button from slot 2 comes first, the RecyclerView from slot 10 sixth,
        // and the view from slot 1 last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then tags the root with this binding, so
        // DataBindingUtil.getBinding on the root returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Always returns true, even for ids this layout has no variable for, and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
