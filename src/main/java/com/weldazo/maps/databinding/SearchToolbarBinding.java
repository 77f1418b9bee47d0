/*
 * Binds a search toolbar layout whose root is an AppBarLayout, with a toolbar, a search row
 * holding icon, input, progress, clear, voice and filter buttons and a badge, two connection
 * messages and a suggestion row. Unlike most bindings here, it keeps no root field of its own: the
 * root in slot 0 is handed to the superclass as its second argument. There are no variables, so
 * the dirty flag only records a pending rebind that executeBindings clears.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldazo.maps.R;

public class SearchToolbarBinding extends EmptyStateBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids take slots 1 to 13, so mapBindings is given fourteen slots, including the
        // root.
        viewsWithIds.put(R.id.toolbar_simple, 1);
        viewsWithIds.put(R.id.search_layout_parent, 2);
        viewsWithIds.put(R.id.search_icon, 3);
        viewsWithIds.put(R.id.search_input, 4);
        viewsWithIds.put(R.id.search_progress, 5);
        viewsWithIds.put(R.id.search_clear_btn, 6);
        viewsWithIds.put(R.id.search_voice, 7);
        viewsWithIds.put(R.id.search_filter, 8);
        viewsWithIds.put(R.id.search_filter_badge, 9);
        viewsWithIds.put(R.id.poor_internet_connection_text_view, 10);
        viewsWithIds.put(R.id.text_view_no_connection, 11);
        viewsWithIds.put(R.id.suggestion_info_layout, 12);
        viewsWithIds.put(R.id.cancel_location, 13);
    }

    public SearchToolbarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: cancel_location (slot 13) comes first
        // and the root (slot 0) second. The three ImageButtons (slots 6, 8, 7), three ImageViews
        // (13, 9, 3), two LinearLayouts (2, 12) and two TextViews (10, 11) share types, so a swap
        // within a group would still cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag of the superclass's appBarLayout view before setRootTag stores this
        // binding on root.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, so the binding stays pending
                // until executeBindings runs.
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
        // Zero local fields, so change reports never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
