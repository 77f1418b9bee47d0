package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class RouteSummaryBinding extends TabPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // The five child views are found by id into slots 1 to 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.route_info_image_view, 1);
        sViewsWithIds.put(R.id.textViewRouteSummary, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPagerRouteSummary, 5);
    }

    public RouteSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass. Here 1 is used because there are no variable
            // bits.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
    private RouteSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base class parameter order: the close image at slot 3 comes first
        // and the root LinearLayout at slot 0 second.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
