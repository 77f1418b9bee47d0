/*
 * Binds a list row rooted at a RelativeLayout, with an image, a content LinearLayout, title, type,
 * date and description TextViews and an overflow ImageButton found by id. There are no variables
 * or observed fields, so the dirty flag only tracks a pending rebind that executeBindings clears
 * without changing views.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.maps.R;

public class ListItemBinding2 extends ReportListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Seven ids fill slots 1 to 7, so with the root in slot 0 mapBindings needs eight slots.
        viewsWithIds.put(R.id.item_iv, 1);
        viewsWithIds.put(R.id.item_content, 2);
        viewsWithIds.put(R.id.item_title, 3);
        viewsWithIds.put(R.id.item_type, 4);
        viewsWithIds.put(R.id.item_date, 5);
        viewsWithIds.put(R.id.item_desc, 6);
        viewsWithIds.put(R.id.item_btn_overflow, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ListItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ListItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: overflow button (7), content (2), date (5),
        // description (6), image (1), title (3), type (4). The four TextViews share a type, so a
        // swap among slots 3, 4, 5 and 6 would still cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, keeping the binding pending until
                // the next executeBindings.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change reports never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
