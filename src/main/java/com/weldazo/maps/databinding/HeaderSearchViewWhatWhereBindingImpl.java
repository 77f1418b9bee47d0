/*
 * Binds the what-and-where search header, rooted at an AppBarLayout, to the fields of
 * HeaderSearchViewWhatWhereBinding. Unlike the sibling bindings, it keeps no rootLayout field.
 * Slot 0 of the mapBindings array is passed to the superclass as appBar, and the other nine slots
 * come from viewIdMap. With no variables or observed fields, the dirty flag only records that a
 * rebind was requested.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;
import androidx.core.widget.ContentLoadingProgressBar;

public class HeaderSearchViewWhatWhereBindingImpl extends HeaderSearchViewWhatWhereBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_view_back, 1);
        viewIdMap.put(R.id.text_view_search, 2);
        viewIdMap.put(R.id.text_view_search_address, 3);
        viewIdMap.put(R.id.search_progress_what_and_where, 4);
        viewIdMap.put(R.id.image_view_edit, 5);
        viewIdMap.put(R.id.search_filter_what_and_where, 6);
        viewIdMap.put(R.id.search_layout_parent_w_w, 7);
        viewIdMap.put(R.id.search_input_what, 8);
        viewIdMap.put(R.id.search_progress_w_w, 9);
    }

    private long dirtyFlags = -1L;

    public HeaderSearchViewWhatWhereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests 10 slots: the root in slot 0 and the nine ids mapped to slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeBindings, viewIdMap));
    }

    private HeaderSearchViewWhatWhereBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Both progress bars are ContentLoadingProgressBar. bindings[9] (search_progress_w_w)
        // comes before bindings[4] (search_progress_what_and_where) because the list follows the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageButton) bindings[6]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[7]
                , (ContentLoadingProgressBar) bindings[9]
                , (ContentLoadingProgressBar) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // appBar is the root view here, so its tag is cleared through the superclass field before
        // setRootTag stores this binding on it.
        this.appBar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings return true until the scheduled executeBindings
            // resets the flags to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
