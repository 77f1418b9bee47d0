/*
 * Binds a DialogCallback and a LocationShareViewModel for a FrameLayout whose LinearLayout in slot
 * 1 holds two included layouts, and passes both variables down to includedFooter. The include
 * table tells mapBindings to bind common_layout_home_work at slot 2 and content_search_history at
 * slot 3, which become the RouteSummaryBinding2 and RecyclerListBinding given to the base. Each
 * setter marks its own dirty bit and requests a rebind. executeBindings then forwards only the
 * variables that changed and executes both includes on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also cascade to the two includes.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public class DriveDirectionsBindingImpl extends DriveRouteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"common_layout_home_work", "content_search_history"}, new int[]{2, 3}, new int[]{R.layout.common_layout_home_work, R.layout.content_search_history});
        sViewsWithIds = null;
    }

    private final FrameLayout rootLayout7;
    private long mDirtyFlags;

    public DriveDirectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DriveDirectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (RecyclerListBinding) bindings[3]
                , (RouteSummaryBinding2) bindings[2]
                , (LinearLayout) bindings[1]
        );
        mDirtyFlags = -1L;
        // Registering each include as contained routes a rebind that the include requests through
        // this binding.
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        this.rootLayout7 = (FrameLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks bits for the next pass instead of having them erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCallback driveState = mDriveState;
        LocationShareViewModel viewModel = mViewModel;
        // Bit layout: 1 and 2 are include changes, 4 is drive state, 8 is view model, 16 is a full
        // invalidate. 24 is 8|16 and 20 is 4|16. Example: after setViewModel alone the flags are
        // 8, so 8&24 is non-zero and the view model is pushed, while 8&20 is 0 and setDriveItem is
        // skipped.
        long dirtyFlagsAndinvert9Array = dirtyFlags & 24;

        if ((dirtyFlags & 20) != 0) {
            this.includedFooter.setDriveItem(driveState);
        }
        if (dirtyFlagsAndinvert9Array != 0) {
            this.includedFooter.setViewModel(viewModel);
        }
        // The includes execute even when only bit 1 or 2 is set, which is the only effect those
        // bits have here.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedHeader);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone satisfies both masks 20 and 24, so a full invalidate pushes both
            // variables.
            mDirtyFlags = 16;
        }
        includedFooter.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include also counts as pending for this binding.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 33 and 213 are the ones the setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false.
        if (33 == variableId) {
            setDriveState((DialogCallback) variable);
        } else if (213 == variableId) {
            setViewModel((LocationShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDriveState(DialogCallback DriveState) {
        this.mDriveState = DriveState;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LocationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onCommonLayoutHomeWorkChanged(RouteSummaryBinding2 CommonLayoutHomeWork, int fieldId) {
        // Only fieldId 0 marks bit 1. Any other field id returns false, so no rebind is requested
        // for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onContentSearchHistoryChanged(RecyclerListBinding ContentSearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the RouteSummaryBinding2 include and 1 is the RecyclerListBinding
        // include, the two observers counted by the 2 in the constructor.
        switch (localFieldId) {
            case 0:
                return onCommonLayoutHomeWorkChanged((RouteSummaryBinding2) object, fieldId);
            case 1:
                return onContentSearchHistoryChanged((RecyclerListBinding) object, fieldId);
            default:
                return false;
        }
    }
}
