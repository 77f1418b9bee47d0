/*
 * Binds a permission dialog layout with a LinearLayout root. mapBindings collects the root and
 * five id-tagged views (banner image, title, text and two buttons), and the private constructor
 * passes them on to the parent class. The dirty flag only records whether a rebind is pending,
 * since no variables or observable fields are bound.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PermissionDialogBinding extends TextFieldsBinding {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 and the five ids at 1..5 from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, bindingIncludes, viewIdMap));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons at 4 and 5 are passed as TextViews and lead the argument list. The banner at
        // 1 follows, then the text at 3 before the title at 2, so the order tracks the parent's
        // parameters, not the indexes.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        bindingIncludes = null;
        // View ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_banner, 1);
        viewIdMap.put(R.id.permission_title, 2);
        viewIdMap.put(R.id.permission_text, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
        viewIdMap.put(R.id.btn_continue, 5);
    }
}
