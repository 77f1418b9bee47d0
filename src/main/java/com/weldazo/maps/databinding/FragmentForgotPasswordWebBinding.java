/*
 * Binds a layout made of a root linear layout, an app bar that includes the common app-bar header,
 * a progress bar and a WebView. The constructor maps the view tree once, hands the views to
 * WebPageBinding, registers the included toolbar binding as a child and calls invalidateAll. Dirty
 * state lives in mDirtyFlags under this object's lock. invalidateAll sets it, onFieldChange ORs in
 * the toolbar bit when the toolbar reports a change, and executeBindings clears it and then runs
 * the toolbar's own pending bindings.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class FragmentForgotPasswordWebBinding extends WebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Returns true only for fieldId 0, the id data binding uses for a change to all properties;
     * any other field id is ignored and causes no rebind.
     */
    private boolean onToolbarChanged(CommonAppBarBinding localToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        // Sized to the five binding slots; the include sits inside slot 1 (the app bar), and its
        // binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"header_common_app_bar"},
                new int[]{2},
                new int[]{R.layout.header_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go to slots 3 and 4 of the bindings array, which the constructor
        // below reads by those indexes.
        sViewsWithIds.put(com.weldazo.maps.R.id.activity_my_web_progress, 3);
        sViewsWithIds.put(com.weldazo.maps.R.id.webView, 4);
    }

    public FragmentForgotPasswordWebBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordWebBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 leaves one observable slot, index 0, which onFieldChange treats
        // as the toolbar.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (CommonAppBarBinding) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );
        this.appBar.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that mDirtyFlags got from its initializer, which runs after
        // super returns, and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((CommonAppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
