/*
 * Binds a fragment layout that holds an alarms recycler view, a date selector bar, a
 * progress/error overlay, an alarm header and a no-alarm panel, and passes its variables down to
 * four included child bindings. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits, works out from the resource status and the
 * alarm log which container to show, and forwards only changed values to the children before
 * running their bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to
 * all four children.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.Date;
import java.util.List;

public class FragmentDeviceAlarmsListBinding extends AlarmListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root (slot 0) includes the layouts in slots 5 and 6, slot 1
        // includes slot 3, and slot 2 includes slot 4; mapBindings below is given the same count
        // of 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_device_date_selector_bar", "layout_full_screen_progress_error"},
            new int[] {5, 6},
            new int[] {LayoutIds.layout_device_date_selector_bar, 
            LayoutIds.layout_full_screen_progress_error});
        sIncludes.setIncludes(1, 
            new String[] {"device_alarm_header_layout"},
            new int[] {3},
            new int[] {LayoutIds.device_alarm_header_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_no_alarm"},
            new int[] {4},
            new int[] {LayoutIds.layout_no_alarm});
        // The recycler view is looked up by id into slot 7 rather than being an included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.alarms_recycler_view, 7);
    }
    /**
     * Bits: 0x1 date bar changed, 0x2 alarmResponse, 0x8 timestamp, 0x10 clickListener, 0x40
     * uiState, 0x80 resource, 0x100 everything. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final com.weldazo.devices.databinding.LottieResourceBinding mContainedBinding1;
    private final com.weldazo.devices.databinding.AlarmSummaryBinding2 mContainedBinding3;
    private final RelativeLayout mboundView2;
    private final com.weldazo.devices.databinding.ButtonBaseBinding mContainedBinding4;
    private com.weldazo.devices.util.Refreshable mDataHelper;

    public FragmentDeviceAlarmsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAlarmsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the date selector bar in slot 5 is local
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (com.weldazo.devices.databinding.DateTimeBinding) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        // Each included binding is registered as contained so that its rebinds are driven from
        // this binding's executeBindings.
        setContainedBinding(this.includedLayout);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContainedBinding1 = (com.weldazo.devices.databinding.LottieResourceBinding) bindings[6];
        setContainedBinding(this.mContainedBinding1);
        this.mContainedBinding3 = (com.weldazo.devices.databinding.AlarmSummaryBinding2) bindings[3];
        setContainedBinding(this.mContainedBinding3);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mContainedBinding4 = (com.weldazo.devices.databinding.ButtonBaseBinding) bindings[4];
        setContainedBinding(this.mContainedBinding4);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings push every value into the
        // views and children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 appears in every mask tested in executeBindings,
                // so each output is recomputed regardless of other bits.
                mDirtyFlags = 0x100L;
        }
        mContainedBinding3.invalidateAll();
        mContainedBinding4.invalidateAll();
        includedLayout.invalidateAll();
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any of the four children still has unexecuted
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
            if (BindingVariables.alarmResponse == variableId) {
                setAlarmResponse((com.weldazo.devices.api.AlarmResponse) variable);
            }
            else if (BindingVariables.dataHelper == variableId) {
                setDataHelper((com.weldazo.devices.util.Refreshable) variable);
            }
            else if (BindingVariables.timestamp == variableId) {
                setTimestamp((java.util.Date) variable);
            }
            else if (BindingVariables.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BindingVariables.status == variableId) {
                setStatus((com.weldazo.devices.vo.Status) variable);
            }
            else if (BindingVariables.uiState == variableId) {
                setUiState((com.weldazo.devices.ui.common.Refreshable) variable);
            }
            else if (BindingVariables.resource == variableId) {
                setResource((com.weldazo.devices.vo.Resource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setDataHelper(com.weldazo.devices.util.Refreshable DataHelper) {
        this.mDataHelper = DataHelper;
    }
    /**
     * Each setter whose value executeBindings reads ORs its own bit under the lock, so concurrent
     * setters accumulate bits, and those bits decide which child updates run on the next pass.
     */
    @Override
    public void setTimestamp(java.util.Date timestamp) {
        this.mTimestamp = timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.timestamp);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setStatus(com.weldazo.devices.vo.Status status) {
        this.mStatus = status;
    }
    @Override
    public void setUiState(com.weldazo.devices.ui.common.Refreshable uiState) {
        this.mUiState = uiState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.uiState);
        super.requestRebind();
    }
    @Override
    public void setAlarmResponse(com.weldazo.devices.api.AlarmResponse alarmResponse) {
        this.mAlarmResponse = alarmResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.alarmResponse);
        super.requestRebind();
    }
    @Override
    public void setResource(com.weldazo.devices.vo.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to this binding and to each of the four children.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
        mContainedBinding4.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the date selector bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDateSelectorBarChanged((com.weldazo.devices.databinding.DateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDateSelectorBarChanged(DateTimeBinding DateSelectorBarBinding, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1; returning true tells the base class the
        // change was handled and a rebind is due.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmResponse alarmResponse = mAlarmResponse;
        Date timestamp = mTimestamp;
        View.OnClickListener clickListener = mClickListener;
        Refreshable uiState = mUiState;
        Resource resource = mResource;
        // Computed only when the timestamp or everything is dirty; otherwise the 0x108 branch
        // below that uses it is skipped too.
        boolean isTodayValue = (dirtyFlags & 0x108L) != 0 ? DeviceFormatUtils.isToday(timestamp) : false;
        // 0x182 covers alarmResponse, resource and the invalidate-all bit.
        long resourceDirty = dirtyFlags & 0x182L;
        List<AlarmLog> alarmLog = null;
        boolean logShouldBeHidden = true;
        boolean resourceSuccess;
        if (resourceDirty != 0) {
            // A null resource counts as not successful.
            resourceSuccess = (resource != null ? resource.status : null) == Status.SUCCESS;
            if (resourceDirty != 0) {
                if (resourceSuccess) {
                    // Derived bits 0x400 and 0x1000 record success for this pass only and gate the
                    // alarm-log checks below; failure records 0x200 and 0x800 instead.
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
        } else {
            resourceSuccess = false;
        }
        // Nonzero only when the resource succeeded in this pass, so the alarm response is
        // inspected only then.
        long alarmResponseDirty = dirtyFlags & 0x1400L;
        boolean isAlarmResponseNull;
        if (alarmResponseDirty != 0) {
            isAlarmResponseNull = alarmResponse == null;
            if (alarmResponseDirty != 0) {
                if (isAlarmResponseNull) {
                    // 0x10000 means the response is null and 0x8000 means it is present.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            isAlarmResponseNull = false;
        }
        boolean alarmLogMissing;
        // The log is read only when the response is non-null, which avoids dereferencing a null
        // response.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (alarmResponse != null) {
                alarmLog = alarmResponse.alarmLog;
            }
            alarmLogMissing = alarmLog == null;
        } else {
            alarmLogMissing = false;
        }
        long alarmLogDirty = dirtyFlags & 0x1400L;
        if (alarmLogDirty != 0) {
            // A null response also counts as a missing log; then 0x4000 marks a missing log and
            // 0x2000 a present one.
            if (isAlarmResponseNull) {
                alarmLogMissing = true;
            }
            if (alarmLogDirty != 0) {
                if (alarmLogMissing) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            alarmLogMissing = false;
        }
        boolean logIsEmpty;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (alarmResponse != null) {
                alarmLog = alarmResponse.alarmLog;
            }
            // A present log with size 0 counts as empty.
            logIsEmpty = (alarmLog != null ? alarmLog.size() : 0) == 0;
        } else {
            logIsEmpty = false;
        }
        boolean showList;
        // Example: SUCCESS with a response holding three logs sets 0x8000 and 0x2000, logIsEmpty
        // is false, logShouldBeHidden becomes false and showList true; with an empty list
        // logShouldBeHidden stays true and showList is false.
        if ((dirtyFlags & 0x1400L) != 0) {
            // no response or no log counts as an empty alarm list
            if (!alarmLogMissing) {
                logShouldBeHidden = logIsEmpty;
            }
            showList = (dirtyFlags & 0x1000L) != 0 ? !logShouldBeHidden : false;
        } else {
            showList = false;
            // Without a successful resource in this pass, both results are false.
            logShouldBeHidden = false;
        }
        // Same mask as resourceDirty, so visibility is recomputed whenever the response, the
        // resource or everything changed.
        long visibilityDirty = dirtyFlags & 0x182L;
        boolean showNoAlarm;
        boolean showContentContainer;
        if (visibilityDirty != 0) {
            // both containers stay hidden until the resource has loaded successfully
            showNoAlarm = resourceSuccess ? logShouldBeHidden : false;
            showContentContainer = resourceSuccess ? showList : false;
        } else {
            showContentContainer = false;
            showNoAlarm = false;
        }
        // The date goes to the date bar and the header, and the slot 4 button is enabled only when
        // the timestamp is today.
        if ((dirtyFlags & 0x108L) != 0) {
            this.includedLayout.setDate(timestamp);
            this.mContainedBinding3.setDate(timestamp);
            this.mContainedBinding4.setEnabled(isTodayValue);
        }
        if (visibilityDirty != 0) {
            // relativeLayout (slot 1) holds the list and header; mboundView2 (slot 2) holds the
            // no-alarm layout.
            BindingAdapters.setVisibleState(this.relativeLayout, showContentContainer);
            BindingAdapters.setVisibleState(this.mboundView2, showNoAlarm);
        }
        // Resource or invalidate-all changes go to the overlay in slot 6 and the header in slot 3.
        if ((dirtyFlags & 0x180L) != 0) {
            this.mContainedBinding1.setResource(resource);
            this.mContainedBinding3.setResource(resource);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // uiState becomes the overlay's handler.
            this.mContainedBinding1.setHandler(uiState);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mContainedBinding3.setAlarmResponse(alarmResponse);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.mContainedBinding4.setClickListener(clickListener);
        }
        // Children execute their own pending bindings after receiving the new values, so they
        // update in the same pass.
        executeBindingsOn(mContainedBinding3);
        executeBindingsOn(mContainedBinding4);
        executeBindingsOn(includedLayout);
        executeBindingsOn(mContainedBinding1);
    }
}
