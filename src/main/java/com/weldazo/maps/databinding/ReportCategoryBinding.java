/*
 * Binds a report category item with a linear-layout root, an image and a title, and no variables,
 * so its binding pass only clears the dirty state. The public constructor maps three slots. The
 * private constructor passes the title in slot 2 before the image in slot 1, the order the
 * superclass takes them. It then keeps slot 0 as the root and schedules a first pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ReportCategoryBinding extends TextImageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image gets slot 1 and the title gets slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_image_category, 1);
        sViewsWithIds.put(R.id.report_category_title, 2);
    }
    private long dirtyFlags = -1L;
    public ReportCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with 1, so hasPendingBindings stays true until
            // the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private final LinearLayout rootLayout;

    private ReportCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
