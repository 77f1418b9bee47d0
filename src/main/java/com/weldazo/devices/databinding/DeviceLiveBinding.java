/*
 * Binds the device live layout to its variables. Each setter stores a value, sets one bit in the
 * shared dirty mask and requests a rebind. executeBindings later takes and clears that mask under
 * the object's lock, recomputes only the values whose bits are set, and pushes them into views and
 * included child bindings before running each child's own pending bindings. The refreshing and
 * online observable booleans are registered, so their changes come through onFieldChange and set
 * the same bits. invalidateAll sets a catch-all bit that every mask in executeBindings contains,
 * which forces a full pass.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DimenRes;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.alarms.AlarmListListener;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.ui.live.CameraControlListener;
import com.weldazo.devices.vo.BmsData;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.Fault;
import com.weldazo.devices.vo.LastAlarm;
import com.weldazo.devices.vo.Resource;

import java.util.ArrayList;

public class DeviceLiveBinding extends DeviceDetailsBinding2  {

    /**
     * Describes which included layouts hang under which parent slot, so mapBindings can create a
     * child binding for each include and put it in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots. It must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The root slot 0 holds three includes that land in slots 16, 17 and 18. The name, slot
        // and layout-id arrays are parallel and must stay the same length and order.
        sIncludes.setIncludes(0,
                new String[] {"layout_device_live_error_inactive", "layout_full_screen_progress_error", "layout_device_live_loading_placeholder"},
                new int[] {16, 17, 18},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_error_inactive, com.weldazo.devices.LayoutIds.layout_full_screen_progress_error, com.weldazo.devices.LayoutIds.layout_device_live_loading_placeholder});
        // The container in slot 4 holds four includes, placed in slots 9 to 12 in the order
        // listed.
        sIncludes.setIncludes(4,
                new String[] {"layout_device_live_current_card", "layout_device_live_odometer", "layout_device_live_recent_alarm", "layout_device_live_car_health"},
                new int[] {9, 10, 11, 12},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_current_card, com.weldazo.devices.LayoutIds.layout_device_live_odometer, com.weldazo.devices.LayoutIds.layout_device_live_recent_alarm, com.weldazo.devices.LayoutIds.layout_device_live_car_health});
        sIncludes.setIncludes(5,
                new String[] {"layout_device_live_car_and_engine_status"},
                new int[] {13},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_car_and_engine_status});
        sIncludes.setIncludes(6,
                new String[] {"layout_device_live_car_and_ev_status"},
                new int[] {14},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_car_and_ev_status});
        sIncludes.setIncludes(7,
                new String[] {"layout_device_live_status_header"},
                new int[] {15},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_status_header});
        sIncludes.setIncludes(8,
                new String[] {"layout_device_live_status_footer"},
                new int[] {19},
                new int[] {com.weldazo.devices.LayoutIds.layout_device_live_status_footer});
        // These three views get slots 20 to 22, which come after every tagged view and include
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.survilance_button, 20);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.current_location_car_button, 21);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.alert_relative_layout, 22);
    }

    /**
     * Bit mask of pending changes. Bits 0x1 to 0x400 belong to the registered observables and
     * child bindings by local field id, bits 0x800 to 0x10000 to the setters, and 0x20000 means
     * full invalidation. The starting value of -1 is replaced by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ErrorDialogBinding errorInactiveLayout;
    private final LottieResourceBinding progressErrorLayout;
    private final FrameContainerBinding loadingPlaceholderLayout;
    private final LinearLayout infoContainer;

    /**
     * mapBindings walks the inflated view tree once and returns an array with one entry per slot.
     * The entry is a view, or a child binding for an include.
     */
    public DeviceLiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids that can be registered for change tracking, matching
        // cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (RelativeLayout) bindings[22]
            , (NestedScrollView) bindings[3]
            , (ImageButton) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ImageButton) bindings[21]
            , (LastAlarmBinding) bindings[11]
            , (RecyclerBinding) bindings[13]
            , (LinearLayout) bindings[5]
            , (FaultDetailsBinding) bindings[12]
            , (DeviceDetailsBinding) bindings[9]
            , (RecyclerListBinding) bindings[14]
            , (LinearLayout) bindings[6]
            , (OdometerBinding) bindings[10]
            , (CardView) bindings[8]
            , (DeviceDetailsCardBinding) bindings[19]
            , (FrameLayout) bindings[7]
            , (TitleTextBinding) bindings[15]
            , (LinearLayout) bindings[1]
            , (ImageButton) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // matched again.
        scrollView.setTag(null);
        backButton.setTag(null);
        coordinatorLayout.setTag(null);
        // Links each include's binding to this one, so a rebind request from a child is scheduled
        // through this parent.
        setContainedBinding(this.deviceHeader);
        setContainedBinding(this.statusHeader);
        super.infoContainer.setTag(null);
        setContainedBinding(this.batteryPanel);
        setContainedBinding(this.speedPanel);
        setContainedBinding(this.enginePanel);
        alarmContainer.setTag(null);
        setContainedBinding(this.tripPanel);
        detailCard.setTag(null);
        setContainedBinding(this.fuelPanel);
        overlayFrame.setTag(null);
        setContainedBinding(this.locationPanel);
        footerContainer.setTag(null);
        this.errorInactiveLayout = (ErrorDialogBinding) bindings[16];
        setContainedBinding(this.errorInactiveLayout);
        this.progressErrorLayout = (LottieResourceBinding) bindings[17];
        setContainedBinding(this.progressErrorLayout);
        this.loadingPlaceholderLayout = (FrameContainerBinding) bindings[18];
        setContainedBinding(this.loadingPlaceholderLayout);
        this.infoContainer = (LinearLayout) bindings[4];
        this.infoContainer.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first full pass. It also overwrites the -1 start value of the dirty mask with
        // the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x20000.
                mDirtyFlags = 131072L;
        }
        // Children are invalidated too, so the first or forced pass also redraws every included
        // layout, not only the values this class pushes.
        this.speedPanel.invalidateAll();
        this.tripPanel.invalidateAll();
        this.deviceHeader.invalidateAll();
        this.batteryPanel.invalidateAll();
        this.statusHeader.invalidateAll();
        this.enginePanel.invalidateAll();
        this.locationPanel.invalidateAll();
        this.errorInactiveLayout.invalidateAll();
        this.progressErrorLayout.invalidateAll();
        this.loadingPlaceholderLayout.invalidateAll();
        this.fuelPanel.invalidateAll();
        // Schedules executeBindings instead of running it right away, so several changes made
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first. After that the answer is true if any child still
            // has work, which lets callers wait for the whole tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (speedPanel.hasPendingBindings()) {
            return true;
        }
        if (tripPanel.hasPendingBindings()) {
            return true;
        }
        if (deviceHeader.hasPendingBindings()) {
            return true;
        }
        if (batteryPanel.hasPendingBindings()) {
            return true;
        }
        if (statusHeader.hasPendingBindings()) {
            return true;
        }
        if (enginePanel.hasPendingBindings()) {
            return true;
        }
        if (locationPanel.hasPendingBindings()) {
            return true;
        }
        if (errorInactiveLayout.hasPendingBindings()) {
            return true;
        }
        if (progressErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingPlaceholderLayout.hasPendingBindings()) {
            return true;
        }
        if (fuelPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so lifecycle-aware observers in the includes follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        speedPanel.setLifecycleOwner(lifecycleOwner);
        tripPanel.setLifecycleOwner(lifecycleOwner);
        deviceHeader.setLifecycleOwner(lifecycleOwner);
        batteryPanel.setLifecycleOwner(lifecycleOwner);
        statusHeader.setLifecycleOwner(lifecycleOwner);
        enginePanel.setLifecycleOwner(lifecycleOwner);
        locationPanel.setLifecycleOwner(lifecycleOwner);
        errorInactiveLayout.setLifecycleOwner(lifecycleOwner);
        progressErrorLayout.setLifecycleOwner(lifecycleOwner);
        loadingPlaceholderLayout.setLifecycleOwner(lifecycleOwner);
        fuelPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so a generic caller can tell that
        // the variable was ignored.
        boolean variableSet = true;
            if (BindingVariables.isRefreshing == variableId) {
                setIsRefreshing((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BindingVariables.deviceId == variableId) {
                setDeviceId((java.lang.Long) variable);
            }
            else if (BindingVariables.deviceDetails == variableId) {
                setDeviceDetails((com.weldazo.devices.vo.DeviceDetails) variable);
            }
            else if (BindingVariables.isOnline == variableId) {
                setIsOnline((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BindingVariables.isEnabled == variableId) {
                // The variable id isEnabled is routed to setIsConnected. The two names differ, so
                // this branch is the only link between them.
                setIsConnected((androidx.databinding.ObservableBoolean) variable);
            }
            else if (BindingVariables.alarmViewModel == variableId) {
                setAlarmViewModel((com.weldazo.devices.ui.alarms.AlarmListListener) variable);
            }
            else if (BindingVariables.liveViewModel == variableId) {
                setLiveViewModel((com.weldazo.devices.ui.live.CameraControlListener) variable);
            }
            else if (BindingVariables.commonHandler == variableId) {
                setCommonHandler((com.weldazo.devices.ui.common.Refreshable) variable);
            }
            else if (BindingVariables.deviceName == variableId) {
                setDeviceName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing) {
        // Registers this binding as an observer of the boolean under local field id 1 and replaces
        // any earlier registration, so later get/set changes reach onFieldChange case 1.
        updateRegistration(1, IsRefreshing);
        this.isRefreshing = IsRefreshing;
        // Bit 0x2 is shared with onChangeIsRefreshing, so replacing the object and changing its
        // value both lead to the same recomputation.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, which is separate from redrawing its own
        // views.
        notifyPropertyChanged(BindingVariables.isRefreshing);
        // Only schedules the pass. The views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setIsConnected(androidx.databinding.ObservableBoolean IsEnabled) {
        this.isConnected = IsEnabled;
    }

    @Override
    public void setDeviceId(java.lang.Long DeviceId) {
        // The id is plain data and is not observed, so only a new call to this setter marks bit
        // 0x800 again.
        this.deviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.deviceId);
        super.requestRebind();
    }

    @Override
    public void setDeviceDetails(com.weldazo.devices.vo.DeviceDetails DeviceDetails) {
        // The details object is not observed. Changes inside it show only after this setter is
        // called again or the layout is invalidated.
        this.deviceDetails = DeviceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.deviceDetails);
        super.requestRebind();
    }

    @Override
    public void setIsOnline(androidx.databinding.ObservableBoolean IsOnline) {
        // Registered under local field id 3, matching case 3 in onFieldChange and the 0x8 bit it
        // sets.
        updateRegistration(3, IsOnline);
        this.isOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.isOnline);
        super.requestRebind();
    }

    @Override
    public void setAlarmViewModel(com.weldazo.devices.ui.alarms.AlarmListListener AlarmViewModel) {
        // The listener is only handed on to the recent-alarm header, under bit 0x2000.
        this.alarmViewModel = AlarmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.alarmViewModel);
        super.requestRebind();
    }

    @Override
    public void setLiveViewModel(com.weldazo.devices.ui.live.CameraControlListener LiveViewModel) {
        this.liveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.liveViewModel);
        super.requestRebind();
    }

    @Override
    public void setCommonHandler(com.weldazo.devices.ui.common.Refreshable CommonHandler) {
        // Bit 0x8000 controls only the handler given to the progress/error include.
        this.commonHandler = CommonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.commonHandler);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(java.lang.String DeviceName) {
        // Bit 0x10000 is part of the 0x30008 mask, so a new name rebuilds the error resource
        // without touching any visibility.
        this.deviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.deviceName);
        super.requestRebind();
    }

    /**
     * Dispatches a change notification by local field id to the handler that owns that id. A true
     * result tells the framework a rebind is needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundStatus((TitleTextBinding) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMboundOdometer((OdometerBinding) object, fieldId);
            case 3 :
                return onChangeIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMboundStatusEngine((RecyclerBinding) object, fieldId);
            case 5 :
                return onChangeDeviceDetailsCanAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeMboundStatusFooter((DeviceDetailsCardBinding) object, fieldId);
            case 7 :
                return onChangeMboundStatusEv((RecyclerListBinding) object, fieldId);
            case 8 :
                return onChangeMboundCarHealth((FaultDetailsBinding) object, fieldId);
            case 9 :
                return onChangeMboundRecentAlarm((LastAlarmBinding) object, fieldId);
            case 10 :
                return onChangeMboundCurrentCard((DeviceDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundStatus(TitleTextBinding MboundStatus, int fieldId) {
        // Each handler reacts only to a whole-object change (_all). Notifications for a single
        // property return false and do not mark anything dirty.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundOdometer(OdometerBinding MboundOdometer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOnline(androidx.databinding.ObservableBoolean IsOnline, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundStatusEngine(RecyclerBinding MboundStatusEngine, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceDetailsCanAvailable(androidx.databinding.ObservableBoolean deviceDetailsCanAvailable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundStatusFooter(DeviceDetailsCardBinding MboundStatusFooter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundStatusEv(RecyclerListBinding MboundStatusEv, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundCarHealth(FaultDetailsBinding MboundCarHealth, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundRecentAlarm(LastAlarmBinding MboundRecentAlarm, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundCurrentCard(DeviceDetailsBinding MboundCurrentCard, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared atomically, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals so the whole pass works on one consistent set of values,
        // even if a setter runs at the same time.
        ObservableBoolean isRefreshing = this.isRefreshing;
        Long deviceId = this.deviceId;
        DeviceDetails deviceDetails = this.deviceDetails;
        ObservableBoolean isOnline = this.isOnline;
        AlarmListListener alarmViewModel = this.alarmViewModel;
        CameraControlListener liveViewModel = this.liveViewModel;
        Refreshable commonHandler = this.commonHandler;
        String deviceName = this.deviceName;
        boolean refreshing;
        int placeholderVisibility;
        // the loading placeholder is shown only while refreshing
        if ((dirtyFlags & 0x2000aL) != 0L) {
            // A missing observable counts as not refreshing.
            if (isRefreshing != null) {
                refreshing = isRefreshing.get();
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x20002L) != 0L) {
                // The bits OR-ed into dirtyFlags from here on live only in this local copy and
                // mark which branch was taken. Of these, only 0x10000000 and 0x2000000000 are
                // tested again further down.
                dirtyFlags |= refreshing ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x2000aL) != 0L) {
                if (refreshing) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20002L) != 0L && !refreshing) {
                placeholderVisibility = View.GONE;
            } else {
                placeholderVisibility = View.VISIBLE;
            }
        } else {
            // Defaults for a pass where these inputs did not change. They are never applied,
            // because each view update below is behind the same mask.
            refreshing = false;
            placeholderVisibility = 0;
        }
        long deviceIdFlags = dirtyFlags & 0x20800L;
        float odometer = 0.0F;
        boolean hideContent = true;
        float contentPadding;
        int buttonVisibility;
        // device id 5 gets the smaller padding and hides the button and odometer
        if (deviceIdFlags != 0L) {
            int deviceIdIsFive;
            // safeUnbox turns a null id into 0, so a missing id is treated like any id other than
            // 5.
            if (ViewDataBinding.safeUnbox(deviceId) == 5L) {
                deviceIdIsFive = 1;
            } else {
                deviceIdIsFive = 0;
            }
            if (deviceIdFlags != 0L) {
                long withPaddingFlag;
                long withVisibilityFlag;
                if (deviceIdIsFive != 0) {
                    withPaddingFlag = dirtyFlags | 0x8000000L;
                    withVisibilityFlag = 549755813888L;
                } else {
                    withPaddingFlag = dirtyFlags | 0x4000000L;
                    withVisibilityFlag = 274877906944L;
                }
                // dirtyFlags is kept because withPaddingFlag already contains it. The visibility
                // marker bit is added on top.
                dirtyFlags = withPaddingFlag | withVisibilityFlag;
            }
            // Example: id 5 gives padding_120 and hides the back button and the trip panel root.
            // Any other id gives padding_164 and shows both.
            contentPadding = deviceIdIsFive != 0 ? footerContainer.getResources().getDimension(DimenRes.padding_120)
                    : footerContainer.getResources().getDimension(DimenRes.padding_164);
            if (deviceIdIsFive != 0) {
                buttonVisibility = View.GONE;
            } else {
                buttonVisibility = View.VISIBLE;
            }
        } else {
            contentPadding = 0.0F;
            buttonVisibility = 0;
        }
        long detailsFlags = dirtyFlags & 0x21000L;
        int dtcCount;
        boolean canAvailable;
        boolean ignitionOn;
        boolean hasBmsData;
        Fault firstFault;
        LastAlarm lastAlarm;
        int carHealthVisibility;
        int inactiveVisibility;
        if (detailsFlags != 0L) {
            BmsData bmsData;
            boolean inactive;
            ArrayList<Fault> deviceFaults;
            // A null details object produces zero, false and null values, so the panels are
            // cleared instead of keeping stale data.
            if (deviceDetails != null) {
                canAvailable = deviceDetails.isCanAvailable();
                bmsData = deviceDetails.bmsData;
                inactive = deviceDetails.isInactive();
                ignitionOn = deviceDetails.isIgnitionOn();
                deviceFaults = deviceDetails.deviceFaults;
                dtcCount = deviceDetails.dtcCount;
                odometer = deviceDetails.odometer;
                lastAlarm = deviceDetails.lastAlarm;
            } else {
                odometer = 0.0F;
                bmsData = null;
                deviceFaults = null;
                lastAlarm = null;
                canAvailable = false;
                inactive = false;
                ignitionOn = false;
                dtcCount = 0;
            }
            if (detailsFlags != 0L) {
                dirtyFlags |= canAvailable ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21000L) != 0L) {
                dirtyFlags |= inactive ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x21000L) != 0L) {
                dirtyFlags |= ignitionOn ? 33554432L : 16777216L;
            }
            // The car-health visibility depends only on the CAN flag and is applied to the
            // batteryPanel root.
            if (canAvailable) {
                carHealthVisibility = View.VISIBLE;
            } else {
                carHealthVisibility = View.GONE;
            }
            hasBmsData = bmsData != null;
            inactiveVisibility = inactive ? View.VISIBLE : View.GONE;
            // getFromList returns null for an empty list or an index out of range, so firstFault
            // is null when there are no faults.
            if (deviceFaults != null) {
                firstFault = ViewDataBinding.getFromList(deviceFaults, 0);
            } else {
                firstFault = null;
            }
        } else {
            carHealthVisibility = 0;
            canAvailable = false;
            ignitionOn = false;
            dtcCount = 0;
            firstFault = null;
            lastAlarm = null;
            hasBmsData = false;
            inactiveVisibility = 0;
        }
        boolean online;
        int progressErrorVisibility;
        int statusHeaderVisibility;
        if ((dirtyFlags & 0x30008L) != 0L) {
            // A missing observable counts as offline.
            if (isOnline != null) {
                online = isOnline.get();
            } else {
                online = false;
            }
            if ((dirtyFlags & 0x20008L) != 0L) {
                if (online) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                dirtyFlags = online ? dirtyFlags | 0x2000000000L : dirtyFlags | 0x1000000000L;
            }
            if ((dirtyFlags & 0x20008L) != 0L) {
                // Online and offline swap these two. Example: online shows the progress/error
                // include and hides overlayFrame, and offline does the opposite.
                progressErrorVisibility = online ? View.VISIBLE : View.GONE;
                statusHeaderVisibility = online ? View.GONE : View.VISIBLE;
            } else {
                statusHeaderVisibility = 0;
                progressErrorVisibility = 0;
            }
        } else {
            statusHeaderVisibility = 0;
            online = false;
            progressErrorVisibility = 0;
        }
        boolean engineStatusVisible;
        if ((dirtyFlags & 0x21000L) != 0L) {
            engineStatusVisible = !ignitionOn ? false : canAvailable;
        } else {
            engineStatusVisible = false;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (isOnline != null) {
                online = isOnline.get();
            }
            if ((dirtyFlags & 0x20008L) != 0L) {
                if (online) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                if (online) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        long refreshOrOnlineFlags = dirtyFlags & 0x2000aL;
        int scrollVisibility;
        // the scroll view is hidden while refreshing or while the online flag is set
        if (refreshOrOnlineFlags != 0L) {
            // hideContent starts true, so while refreshing it stays true whatever the online state
            // is. Only a pass that is not refreshing lets online decide.
            if (!refreshing) {
                hideContent = online;
            }
            if (refreshOrOnlineFlags != 0L) {
                dirtyFlags |= hideContent ? 8589934592L : 4294967296L;
            }
            scrollVisibility = !hideContent ? View.VISIBLE : View.GONE;
        } else {
            scrollVisibility = 0;
        }
        Resource resource;
        Resource errorResource;
        // The error resource is built only when the online bit was marked, and it carries the
        // device name as its message with no data.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            resource = null;
            errorResource = Resource.error(deviceName, null);
        } else {
            resource = null;
            errorResource = null;
        }
        long onlineFlags = dirtyFlags & 0x30008L;
        if (onlineFlags != 0L && online) {
            resource = errorResource;
        }
        if ((dirtyFlags & 0x2000aL) != 0L) {
            scrollView.setVisibility(scrollVisibility);
        }
        // The id reaches three includes in different ways: the header and location panel through
        // setVariable, the speed and fuel panels through typed setters.
        if ((dirtyFlags & 0x20800L) != 0L) {
            backButton.setVisibility(buttonVisibility);
            this.deviceHeader.setVariable(BindingVariables.deviceId, deviceId);
            this.speedPanel.setDeviceId(deviceId);
            this.tripPanel.getRoot().setVisibility(buttonVisibility);
            this.fuelPanel.setDeviceId(deviceId);
            this.locationPanel.setVariable(BindingVariables.deviceId, deviceId);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(footerContainer, contentPadding);
        }
        if ((dirtyFlags & 0x21000L) != 0L) {
            this.deviceHeader.setLastAlarm(lastAlarm);
            // super.infoContainer is the parent's container, not the slot-4 field declared in this
            // class.
            BindingAdapters.setVisibleState(super.infoContainer, engineStatusVisible);
            this.batteryPanel.getRoot().setVisibility(carHealthVisibility);
            // Only the first fault and the total code count are shown. The rest of the list is not
            // passed on.
            this.batteryPanel.setFault(firstFault);
            this.batteryPanel.setFaultCode(dtcCount);
            this.speedPanel.setDeviceDetails(deviceDetails);
            BindingAdapters.setVisibleState(this.alarmContainer, hasBmsData);
            this.tripPanel.setValue(odometer);
            this.fuelPanel.setDeviceDetails(deviceDetails);
            this.locationPanel.setVariable(BindingVariables.deviceDetails, deviceDetails);
            this.errorInactiveLayout.getRoot().setVisibility(inactiveVisibility);
        }
        // Bit 0x20000 is set only by invalidateAll, so this fixed subtitle is written once per
        // full invalidation and not on every pass.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.deviceHeader.setAlarmSubtitle("Recent Alarm");
        }
        // Each listener is pushed when its own bit or the full-invalidation bit is set, so an
        // unchanged listener is not set again.
        if ((dirtyFlags & 0x22000L) != 0L) {
            this.deviceHeader.setAlarmActions(alarmViewModel);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            this.batteryPanel.setLiveModel(liveViewModel);
            this.speedPanel.setLiveViewModel(liveViewModel);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            overlayFrame.setVisibility(statusHeaderVisibility);
            this.progressErrorLayout.getRoot().setVisibility(progressErrorVisibility);
        }
        if (onlineFlags != 0L) {
            this.progressErrorLayout.setResource(resource);
        }
        // The retry handler is passed on separately from the resource, so a new handler does not
        // rebuild the error resource.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.progressErrorLayout.setHandler(commonHandler);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            this.loadingPlaceholderLayout.getRoot().setVisibility(placeholderVisibility);
        }
        // Children run after all values have been pushed into them, so each included layout draws
        // the new state in this same pass instead of waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(speedPanel);
        ViewDataBinding.executeBindingsOn(tripPanel);
        ViewDataBinding.executeBindingsOn(this.deviceHeader);
        ViewDataBinding.executeBindingsOn(batteryPanel);
        ViewDataBinding.executeBindingsOn(statusHeader);
        ViewDataBinding.executeBindingsOn(enginePanel);
        ViewDataBinding.executeBindingsOn(locationPanel);
        ViewDataBinding.executeBindingsOn(errorInactiveLayout);
        ViewDataBinding.executeBindingsOn(progressErrorLayout);
        ViewDataBinding.executeBindingsOn(loadingPlaceholderLayout);
        ViewDataBinding.executeBindingsOn(fuelPanel);
    }
}
