/*
 * Wires the share-location bottom sheet layout to its view references and binds nothing of its
 * own. It passes all binding work to the embedded common app bar. The public constructor maps the
 * view tree into an 11-slot array. The private constructor casts each slot into the base class
 * fields, registers the app bar as the one observed local field and schedules a first pass.
 * Afterwards, a change in the app bar marks bit 0. executeBindings then clears the flags and runs
 * the app bar's pending bindings, and hasPendingBindings and setLifecycleOwner also reach into the
 * app bar.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.maps.R;

public class BottomSheetShareLocationBinding extends BaseBottomSheetShareLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final RelativeLayout secondaryLayout;
    // bit 0: app bar binding changed, bit 1: full rebind
            private long dirtyFlags = -1;
    static {
        // The include is registered under the view at index 0, the root, and its binding lands in
        // slot 3; the 11 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[]{"header_common_app_bar"}
            , new int[]{3}
            , new int[]{R.layout.header_common_app_bar});
        // Slots 0, 1 and 3 are not in this map: the two RelativeLayouts and the include are
        // reached another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_progress, 2);
        sViewsWithIds.put(R.id.set_bound_button, 4);
        sViewsWithIds.put(R.id.poi_list_bg_view, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.image_view_logo, 7);
        sViewsWithIds.put(R.id.bottom_sheet_container, 8);
        sViewsWithIds.put(R.id.place_drag_bar, 9);
        sViewsWithIds.put(R.id.recycler_view_share_location_list, 10);
    }
    public BottomSheetShareLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the app bar handled as case 0 in
        // onFieldChange; a slot holding a different view type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[8]
            , (View) bindings[2]
            , (CoordinatorLayout) bindings[6]
            , (ImageView) bindings[7]
            , (CommonAppBarBinding) bindings[3]
            , (ImageView) bindings[9]
            , (View) bindings[5]
            , (RecyclerView) bindings[10]
            , (ImageButton) bindings[4]
            );
        // Without this registration, changes inside the app bar would not reach onFieldChange and
        // its bindings would not run with this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (RelativeLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any bit-0 mark, since the full rebind covers it; the
        // app bar is invalidated too so both rebind together.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored; this binding stores no variables, so the
        // result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderCommonAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderCommonAppBar(CommonAppBarBinding HeaderCommonAppBar, int fieldId) {
        // Only field id 0 marks bit 0 and reports a change; other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the app bar runs, so a change reported
            // during that run sets a fresh bit for a later pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
