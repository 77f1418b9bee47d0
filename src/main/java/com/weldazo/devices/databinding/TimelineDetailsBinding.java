/*
 * Holds a timeline-details screen: a RelativeLayout root with an included common app-bar header,
 * top and bottom-sheet containers, two text views and a recycler view. It has no variables of its
 * own. It tracks a full-refresh bit (2) and a header-change bit (1), and passes invalidation,
 * pending checks, execution and the lifecycle owner on to the included header binding.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;

public class TimelineDetailsBinding extends NestedScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout root;
    private long dirtyFlags = -1L;

    static {
        // The 7 slots are the root at 0, the header at 1 and the id-mapped views at 2 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The app-bar layout included in the root is bound by its own binding, placed in slot 1
        // and passed to the parent as header.
        includes.setIncludes(0, new String[]{"devices_header_common_app_bar"}, new int[]{1}, new int[]{LayoutIds.devices_header_common_app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.timeline_details_top_layout, 2);
        viewsWithIds.put(ViewIds.timeline_details_today_text_view, 3);
        viewsWithIds.put(ViewIds.timeline_details_time_between_text_view, 4);
        viewsWithIds.put(ViewIds.timeline_details_bottom_sheet_container, 5);
        viewsWithIds.put(ViewIds.timeline_details_recycler_view, 6);
    }

    public TimelineDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TimelineDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] arrayOfObjects) {
        // The 1 is the number of local observables: the header, watched as localFieldId 0.
        super(bindingComponent, root, 1
                , (AppBarToolbarBinding) arrayOfObjects[1]
                , (NestedScrollView) arrayOfObjects[5]
                , (RecyclerView) arrayOfObjects[6]
                , (TextView) arrayOfObjects[4]
                , (TextView) arrayOfObjects[3]
                , (RelativeLayout) arrayOfObjects[2]
        );
        this.root = (RelativeLayout) arrayOfObjects[0];
        this.root.setTag(null);
        // Registers the header as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.header);
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the header as well means the next pass rewrites its views too.
        header.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending bindings keeps this binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id reports success and the value is discarded.
        return variableSet;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run within this pass, after the local flags have been
        // cleared.
        executeBindingsOn(header);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((DevicesHeaderCommonAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(DevicesHeaderCommonAppBarBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BindingVariables.all) sets bit 1; any other field id returns
        // false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings observe under one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

}
