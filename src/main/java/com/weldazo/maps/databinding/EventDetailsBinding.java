/*
 * Binds the event details screen. At construction it maps the inflated view tree into an array of
 * twelve slots, hands the named views and the included content binding to the base class, then
 * tracks a dirty-flag word. A change reported by the included content binding sets one bit, and
 * invalidateAll sets another and cascades into the included binding. executeBindings clears the
 * flags and runs the included binding's pending work. Lifecycle owner and pending-binding checks
 * are forwarded to the included binding, so the pair behaves as one unit.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EventDetailsBinding extends com.weldazo.maps.databinding.WalkthroughBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots: index 0 is the root, 1 is the scroll view hosting the include, 2
        // is the included content layout, and 3 to 11 are the views listed in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[]{"content_event_details"}
            , new int[]{2}
            , new int[]{com.weldazo.maps.R.layout.content_event_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.maps.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.weldazo.maps.R.id.collapsing_layout_create_event, 4);
        sViewsWithIds.put(com.weldazo.maps.R.id.view_pager_event_detail, 5);
        sViewsWithIds.put(com.weldazo.maps.R.id.viewpager_indicator, 6);
        sViewsWithIds.put(com.weldazo.maps.R.id.toolbar, 7);
        sViewsWithIds.put(com.weldazo.maps.R.id.image_btn_share, 8);
        sViewsWithIds.put(com.weldazo.maps.R.id.image_btn_edit, 9);
        sViewsWithIds.put(com.weldazo.maps.R.id.toolbar_publish, 10);
        sViewsWithIds.put(com.weldazo.maps.R.id.fab_events_camera, 11);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;

    public EventDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // relies on these slot indices matching the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange uses for the
        // included content binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (FloatingActionButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (com.weldazo.maps.databinding.EventDetailsBinding2) bindings[2]
            , (Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.galvivio.app.base.views.ViewPagerFixed) bindings[5]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
        );
        // Registering the include as contained ties its binding work to this parent binding.
        setContainedBinding(this.contentBinding);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. The included binding is invalidated too, so its own
            // flags are set before requestRebind schedules the pass.
            mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and the included binding is asked only when they are zero.
        if (contentBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the included content binding. Any other slot is ignored and reports no
                // change.
                return onContentChanged((com.weldazo.maps.databinding.EventDetailsBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(com.weldazo.maps.databinding.EventDetailsBinding2 Content, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1, and returning true tells the base class that a rebind
            // is needed. Other ids return false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs. A change that arrives
            // during executeBindingsOn therefore sets fresh bits for a later pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
