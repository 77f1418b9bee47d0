/*
 * Concrete binding for the dash-cam video screen; it has no layout variables. A static table maps
 * nine view IDs to slots 1 to 9. The constructor collects those views plus the root in slot 0 and
 * hands them to the superclass. setVariable accepts any ID without storing anything, and
 * executeBindings only clears the dirty flags, so the binding's role is to look up the views once.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.weldazo.devices.ViewIds;

public class DashCamVideoBindingImpl extends DashCamVideoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the bindings array. mapBindings uses this
        // table to find views by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.image_view_back, 1);
        sViewsWithIds.put(ViewIds.recycler_view_video, 2);
        sViewsWithIds.put(ViewIds.video_view, 3);
        sViewsWithIds.put(ViewIds.image_view, 4);
        sViewsWithIds.put(ViewIds.no_video_layout, 5);
        sViewsWithIds.put(ViewIds.text_view_dash_cam_label, 6);
        sViewsWithIds.put(ViewIds.image_view_dash_cam, 7);
        sViewsWithIds.put(ViewIds.text_view_info, 8);
        sViewsWithIds.put(ViewIds.button_upload_video, 9);
    }
    private final ConstraintLayout rootLayout;

    public DashCamVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashCamVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, the button in slot 9 comes first
        // and the back image in slot 1 comes third.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (PlayerView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings reads this single bit. After executeBindings clears it,
                // pending bindings report false.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable ID returns true, although nothing is stored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass, because no view depends on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
