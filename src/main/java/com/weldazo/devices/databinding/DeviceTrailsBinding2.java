/*
 * Binds a drives screen made of a date selector, a header summary, a drives list with an add
 * button, a no-data layout and a full-screen progress/error view, four of them as included child
 * bindings. Setters for date, click handler, common handler, drives response and resource each set
 * their own dirty bit and request a rebind. executeBindings snapshots the bits and derives which
 * of the drives and no-data views to show from the resource status and the drive list. It then
 * pushes values into the child bindings and finally runs each child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to all four children so
 * they stay in step with this binding.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.util.Refreshable;
import com.weldazo.devices.vo.Drive;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.Date;
import java.util.List;

public class DeviceTrailsBinding2 extends DeviceDrivesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Includes are keyed by the slot of the view that hosts them. The root (slot 0) hosts the
        // date selector bar and the progress/error layout at slots 6 and 9, slot 3 hosts the
        // header at 7, and slot 5 hosts the no-data layout at 8.
        sIncludes.setIncludes(0, new String[]{"layout_device_date_selector_bar", "layout_full_screen_progress_error"},
                new int[]{6, 9},
                new int[]{LayoutIds.layout_device_date_selector_bar,
                        LayoutIds.layout_full_screen_progress_error});
        sIncludes.setIncludes(3, new String[]{"device_trails_header_layout"},
                new int[]{7},
                new int[]{LayoutIds.device_trails_header_layout});
        sIncludes.setIncludes(5, new String[]{"layout_no_data_trails"},
                new int[]{8},
                new int[]{LayoutIds.layout_no_data_trails});
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // The overview text view has no binding expression, so it is found by id and placed in
        // slot 10, the last of the 11 slots.
        sViewsWithIds.put(ViewIds.full_day_overview_text_view, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Held here rather than in the base class. executeBindings pushes the date, resource and
     * drives response into it.
     */
    private final DriveSummaryViewBinding mDeviceTrailsHeaderBinding;

    /**
     * Receives the resource and the common handler from executeBindings.
     */
    private final LottieResourceBinding mFullScreenProgressErrorBinding;

    private ClickListenerHolder mClickListenerHolder;

    /**
     * Bit layout: 0x1 and 0x2 for changed child bindings, 0x8 date, 0x10 click handler, 0x20
     * common handler, 0x80 drives response, 0x200 resource and 0x400 full invalidation. Higher
     * bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-invalidation bit. Every mask in executeBindings includes it,
            // so all views are refreshed.
            mDirtyFlags = 1024;
        }
        // The children must be invalidated too, because this binding's rebind only pushes values
        // into them and then runs what they report as pending.
        header.invalidateAll();
        mDeviceTrailsHeaderBinding.invalidateAll();
        trailsFooter.invalidateAll();
        mFullScreenProgressErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, since executeBindings runs all of them.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mDeviceTrailsHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (trailsFooter.hasPendingBindings()) {
            return true;
        }
        if (mFullScreenProgressErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at its cast.
        if (BindingVariables.VIEW_UTILS == variableId) {
            setViewUtils((com.weldazo.devices.util.ListHelper) variable);
        }
        else if (BindingVariables.DATE == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BindingVariables.CLICK_HANDLER == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BindingVariables.COMMON_HANDLER == variableId) {
            setCommonHandler((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (BindingVariables.STATUS == variableId) {
            setStatus((Status) variable);
        }
        else if (BindingVariables.DRIVES_RESPONSE == variableId) {
            setDrivesResponse((DrivesResponse) variable);
        }
        else if (BindingVariables.TIMESTAMP == variableId) {
            setTimestamp((java.lang.Long) variable);
        }
        else if (BindingVariables.RESOURCE == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setStatus(@Nullable Status status) {
        this.status = status;
    }

    public void setViewUtils(@Nullable com.weldazo.devices.util.ListHelper listHelper) {
        // Only stores the value, with no dirty bit and no rebind request.
        this.listHelper = listHelper;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mDeviceTrailsHeaderBinding.setLifecycleOwner(lifecycleOwner);
        trailsFooter.setLifecycleOwner(lifecycleOwner);
        mFullScreenProgressErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-data include and 1 the date selector bar, matching the count of
        // 2 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataTrails((TitleTextBinding) object, fieldId);
            case 1 :
                return onChangeDateSelectorBar((DateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataTrails(TitleTextBinding NoDataTrails, int fieldId) {
        // Any change reported by the child marks bit 0x1, and returning true asks for this layout
        // to be rebound.
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateSelectorBar(DateTimeBinding DateSelectorBar, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                // Same as above for the date selector bar, using bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

public DeviceTrailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: views at 0 to 5, includes at 6 to 9 and the id-mapped text view at 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private DeviceTrailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2
            , (com.weldazo.devices.databinding.DateTimeBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (TitleTextBinding) bindings[8]
            );
        // Registering each included binding as a child ties its rebinding to this binding's.
        this.setContainedBinding(this.header);
        this.drivesContainer.setTag(null);
        this.drivesList.setTag(null);
        this.addButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFullScreenProgressErrorBinding = (LottieResourceBinding) bindings[9];
        this.setContainedBinding(this.mFullScreenProgressErrorBinding);
        this.mDeviceTrailsHeaderBinding = (DriveSummaryViewBinding) bindings[7];
        this.setContainedBinding(this.mDeviceTrailsHeaderBinding);
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.trailsFooter);
        setRootTag(view);
        // The first bind runs with every variable null. The resource is then not successful, so
        // the drives views and the no-data layout are all set with false.
        invalidateAll();
    }

    @Override
    public void setDate(@Nullable java.util.Date date) {
        this.date = date;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.DATE);
        super.requestRebind();
    }
    @Override
    public void setTimestamp(@Nullable java.lang.Long timestamp) {
        // Only stores the value. No dirty bit is set, and executeBindings does not read it.
        this.timestamp = timestamp;
    }
    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.RESOURCE);
        super.requestRebind();
    }
    @Override
    public void setDrivesResponse(@Nullable DrivesResponse drivesResponse) {
        this.drivesResponse = drivesResponse;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.DRIVES_RESPONSE);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.CLICK_HANDLER);
        super.requestRebind();
    }
    @Override
    public void setCommonHandler(@Nullable com.weldazo.devices.ui.common.Refreshable commonHandler) {
        this.commonHandler = commonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.COMMON_HANDLER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the setters' lock, so a setter called while views
            // are being updated re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = this.date;
        View.OnClickListener clickHandler = this.clickHandler;
        com.weldazo.devices.ui.common.Refreshable commonHandler = this.commonHandler;
        DrivesResponse drivesResponse = this.drivesResponse;
        Resource resource = this.resource;

        ClickListenerHolder clickListener = null;
        // 0x410 means the click handler changed or everything was invalidated. The holder is
        // created once and reused. It stays null when the handler is null, so the add button's
        // listener is cleared.
        if ((dirtyFlags & 0x410L) != 0 && clickHandler != null) {
            ClickListenerHolder holder = mClickListenerHolder;
            if (holder == null) {
                holder = new ClickListenerHolder();
                mClickListenerHolder = holder;
            }
            clickListener = holder.bind(clickHandler);
        }

        // 0x680 covers the drives response, the resource and full invalidation, which are the
        // inputs of the visibility decision below.
        long resourceDirtyFlags = dirtyFlags & 0x680L;
        boolean noDrives = true;
        boolean resourceStatusSuccess = false;
        if (resourceDirtyFlags != 0) {
            // A null resource counts as not successful. Success sets the local bits 0x4000 and
            // 0x10000, and anything else sets 0x2000 and 0x8000, so the later 0x14000 checks run
            // only on success.
            resourceStatusSuccess = (resource != null ? resource.status : null) == Status.SUCCESS;
            if (resourceStatusSuccess) {
                dirtyFlags |= 0x4000L | 0x10000L;
            } else {
                dirtyFlags |= 0x2000L | 0x8000L;
            }
        }

        boolean drivesResponseIsNull = false;
        if ((dirtyFlags & 0x14000L) != 0) {
            // 0x40000 marks a null response. 0x20000 marks a present one whose drive list must be
            // read.
            drivesResponseIsNull = drivesResponse == null;
            if (drivesResponseIsNull) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        List<Drive> drivesResponseDrives = null;
        boolean drivesMissing = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (drivesResponse != null) {
                drivesResponseDrives = drivesResponse.drives;
            }
            // A present response whose drives list is null is also treated as missing.
            drivesMissing = drivesResponseDrives == null;
        }

        if ((dirtyFlags & 0x14000L) != 0) {
            // no response counts the same as a response without drives
            if (drivesResponseIsNull) {
                drivesMissing = true;
            }
            if (drivesMissing) {
                // 0x1000 marks missing drives. 0x800 means a list exists and its size must be
                // checked.
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            drivesMissing = false;
        }

        boolean drivesEmpty = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (drivesResponse != null) {
                drivesResponseDrives = drivesResponse.drives;
            }
            // Example: a list of 3 drives gives size 3, so drivesEmpty is false; an empty list
            // gives true.
            drivesEmpty = (drivesResponseDrives != null ? drivesResponseDrives.size() : 0) == 0;
        }

        boolean hasDrives;
        // Worked through: SUCCESS with 3 drives gives drivesMissing false, drivesEmpty false,
        // noDrives false and hasDrives true. SUCCESS with a null response keeps noDrives true and
        // hasDrives false. Without success, both end up false.
        if ((dirtyFlags & 0x14000L) != 0) {
            if (!drivesMissing) {
                noDrives = drivesEmpty;
            }
            hasDrives = (dirtyFlags & 0x10000L) != 0 ? !noDrives : false;
        } else {
            hasDrives = false;
            noDrives = false;
        }

        boolean showNoData = false;
        boolean showDrives = false;
        if (resourceDirtyFlags != 0) {
            // Both flags stay false unless the resource succeeded. While it has not, neither the
            // drives views nor the no-data layout is shown.
            showNoData = resourceStatusSuccess ? noDrives : false;
            showDrives = resourceStatusSuccess ? hasDrives : false;
        }

        // 0x408 means the date changed or everything was invalidated. The selector bar and the
        // header summary receive the same date.
        if ((dirtyFlags & 0x408L) != 0) {
            this.header.setDate(date);
            this.mDeviceTrailsHeaderBinding.setDate(date);
        }
        if (resourceDirtyFlags != 0) {
            BindingAdapters.setVisibleState(this.drivesContainer, showDrives);
            BindingAdapters.setVisibleState(this.drivesList, showDrives);
            BindingAdapters.setVisibleState(this.emptyLayout, showDrives);
            BindingAdapters.setVisibleState(this.contentLayout, showNoData);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.addButton.setOnClickListener(clickListener);
        }
        // 0x600 means the resource changed or everything was invalidated. Both children receive
        // the same resource.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mFullScreenProgressErrorBinding.setResource(resource);
            this.mDeviceTrailsHeaderBinding.setResource(resource);
        }

        // 0x420 means the common handler changed or everything was invalidated.
        if ((dirtyFlags & 0x420L) != 0) {
            this.mFullScreenProgressErrorBinding.setHandler(commonHandler);
        }
        // 0x480 means the drives response changed or everything was invalidated. Only the header
        // summary receives it.
        if ((dirtyFlags & 0x480L) != 0) {
            this.mDeviceTrailsHeaderBinding.setDrives(drivesResponse);
        }
        // The children run last, so the values just pushed into them are applied in this same
        // pass.
        executeBindingsOn(header);
        executeBindingsOn(mDeviceTrailsHeaderBinding);
        executeBindingsOn(trailsFooter);
        executeBindingsOn(mFullScreenProgressErrorBinding);
    }
    // Listener Stub Implementations
    public static class ClickListenerHolder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener mListener;

        /**
         * Returns null for a null listener, so the add button is cleared rather than given a
         * holder with no target.
         */
        public ClickListenerHolder bind(android.view.View.OnClickListener listener) {
            this.mListener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
