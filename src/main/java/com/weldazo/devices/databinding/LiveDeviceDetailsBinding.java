/*
 * Fills a live device details screen from three variables: a DeviceDetails, a device id and a
 * CameraControlListener. Each setter stores its value, raises its own dirty bit and requests a
 * rebind. executeBindings snapshots those bits and derives more bits from the data: whether the
 * address is blank, whether the movement and GPRS times are positive, and whether the device id is
 * 5. It then builds only the strings those bits select. The details drive the address, status,
 * time and distance texts and two progress bars. The device id picks default or alternate resource
 * strings and toggles rootLayout and tempCard. The listener is read only when a click arrives.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.ui.live.CameraControlListener;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.DeviceDetails;

/**
 * The ClickTarget role supplies handleClick, which dispatches on the numeric id each ClickHandler
 * is given in the constructor.
 */
public class LiveDeviceDetailsBinding extends DeviceDetailsBinding implements com.weldazo.devices.generated.callback.ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Bound in executeBindings but not exposed by the base class, so they are kept as private
     * fields cast from slots 10, 20 and 21.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView drivesText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the three variables and 0x8 a full invalidation. Bits from 0x10
     * up are set only inside executeBindings to record which branch of each condition is active.
     */
    private long mDirtyFlags = -1L;
    static {
        // Ids map to slots 22 to 33. Slots 1 to 21 come from binding tags and slot 0 is the
        // coordinator root, for 34 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.device_text_total_time, 22);
        sViewsWithIds.put(ViewIds.device_total_time_text_hrs, 23);
        sViewsWithIds.put(ViewIds.device_total_time_text_mins, 24);
        sViewsWithIds.put(ViewIds.device_time_section_line, 25);
        sViewsWithIds.put(ViewIds.devices_text_ride, 26);
        sViewsWithIds.put(ViewIds.devices_text_idle, 27);
        sViewsWithIds.put(ViewIds.text_view_movement_time, 28);
        sViewsWithIds.put(ViewIds.text_view_total_distance, 29);
        sViewsWithIds.put(ViewIds.device_live_no_drives_ic, 30);
        sViewsWithIds.put(ViewIds.parent_card, 31);
        sViewsWithIds.put(ViewIds.devices_live_current_details, 32);
        sViewsWithIds.put(ViewIds.devices_live_today_card, 33);
    }

    public LiveDeviceDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LiveDeviceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives views in its own parameter order, not slot order. For example, slot 17
        // is titleText and slot 1 is rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
        );
        // The binding tags from the layout were only needed by mapBindings to place the views, so
        // each bound view has its tag cleared.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.speedText.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        this.batteryText.setTag(null);
        this.fuelText.setTag(null);
        this.actionButton.setTag(null);
        this.batteryProgress.setTag(null);
        this.batteryValueText.setTag(null);
        this.fuelProgress.setTag(null);
        this.fuelValueText.setTag(null);
        this.tempValueText.setTag(null);
        this.signalText.setTag(null);
        this.gpsText.setTag(null);
        this.ignitionText.setTag(null);
        this.tempCard.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.innerLayout.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[20];
        this.distanceText.setTag(null);
        this.drivesText = (android.widget.TextView) bindings[21];
        this.drivesText.setTag(null);
        this.footerOne.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new com.weldazo.devices.generated.callback.ClickHandler(this, 2);
        this.thirdClickListener = new com.weldazo.devices.generated.callback.ClickHandler(this, 3);
        this.firstClickListener = new com.weldazo.devices.generated.callback.ClickHandler(this, 1);
        // Sets flag 0x8, so the first pass computes everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {


        // Id 1 maps to a snapshot, 2 to record and 3 to mute, matching actionButton, ignitionText
        // and footerOne as wired at the end of executeBindings.
        switch(sourceId) {
            case 1: {
                // The field is read fresh on each click, so a listener set after construction
                // takes effect right away. While it is null, the click does nothing.
                CameraControlListener liveViewModel = mLiveViewModel;
                // liveViewModel != null
                boolean liveViewModelNotNull = false;



                liveViewModelNotNull = (liveViewModel) != (null);
                if (liveViewModelNotNull) {






                    liveViewModel.onSnapshotClicked();
                }
                break;
            }
            case 2: {
                CameraControlListener liveViewModel = mLiveViewModel;
                // liveViewModel != null
                boolean liveViewModelNotNull = false;



                liveViewModelNotNull = (liveViewModel) != (null);
                if (liveViewModelNotNull) {






                    liveViewModel.onRecordClicked();
                }
                break;
            }
            case 3: {
                CameraControlListener liveViewModel = mLiveViewModel;
                // liveViewModel != null
                boolean liveViewModelNotNull = false;



                liveViewModelNotNull = (liveViewModel) != (null);
                if (liveViewModelNotNull) {






                    liveViewModel.onMuteClicked();
                }
                break;
            }
        }
    }
    @Override
    public void setLiveViewModel(@Nullable CameraControlListener liveViewModel) {
        this.mLiveViewModel = liveViewModel;
        synchronized (this) {
        // No pass reads bit 0x2, so this rebind refreshes nothing on screen. The new listener is
        // used through handleClick.
        mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.liveViewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; a setter called during the pass re-marks its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetails deviceDetails = this.mDeviceDetails;
        java.lang.Long deviceId = this.mDeviceId;
        // 0x9 is the deviceDetails bit (0x1) or an invalidateAll (0x8). Either means every
        // details-derived view is recomputed.
        long deviceDetailsDirty = dirtyFlags & 0x9L;
        boolean specialMode = false;
        java.lang.String deviceDetailsAddress;
        boolean movementStatusTimePositive;
        boolean gprsTimePositive;
        int deviceDetailsMovementStatusTime;
        java.lang.String todayDrivesText;
        boolean movementStatusVisible;
        boolean hasDrives;
        boolean noDrives;
        int todayTotalSeconds;
        java.lang.String idleTimeText;
        int deviceDetailsTodayIdleSeconds;
        java.lang.String totalMinutesText;
        boolean addressBlank;
        java.lang.String totalHoursText;
        java.lang.String movingTimeText;
        long deviceDetailsGprsTime;
        java.lang.String todayDistanceText;
        java.lang.String deviceMovementStatusString;
        boolean secondStatusVisible;
        java.lang.String deviceSecondStatusString;
        int deviceDetailsTodayMovingSeconds;

        if (deviceDetailsDirty != 0) {
            double deviceDetailsTodayTotalDistance;
            int deviceDetailsTodayDrives;
            // A null DeviceDetails falls to the else branch, where counters and times are 0 and
            // strings are null. The views then show zeros and the placeholder address.
            if (deviceDetails != null) {
                // read deviceDetails.deviceSecondStatusString
                deviceSecondStatusString = deviceDetails.getDeviceSecondStatusString();
                deviceDetailsTodayMovingSeconds = deviceDetails.todayMovingSeconds;
                deviceDetailsAddress = deviceDetails.address;
                deviceDetailsMovementStatusTime = deviceDetails.movementStatusTime;
                deviceDetailsTodayIdleSeconds = deviceDetails.todayIdleSeconds;
                // read deviceDetails.deviceMovementStatusString
                deviceMovementStatusString = deviceDetails.getDeviceMovementStatusString();
                deviceDetailsTodayTotalDistance = deviceDetails.todayTotalDistance;
                deviceDetailsGprsTime = deviceDetails.gprsTime;
                deviceDetailsTodayDrives = deviceDetails.todayDrives;
            } else {
                deviceDetailsTodayTotalDistance = 0.0;
                deviceSecondStatusString = null;
                deviceMovementStatusString = null;
                deviceDetailsAddress = null;
                deviceDetailsTodayDrives = 0;
                deviceDetailsTodayMovingSeconds = 0;
                deviceDetailsTodayIdleSeconds = 0;
                deviceDetailsMovementStatusTime = 0;
                deviceDetailsGprsTime = 0L;
            }
            // Only an exactly empty string hides the second status. A null string compares unequal
            // to "", so the flag comes out true.
            secondStatusVisible = !"".equals(deviceSecondStatusString);
            movingTimeText = DeviceFormatUtils.formatDurationLong(deviceDetailsTodayMovingSeconds);
            addressBlank = DeviceFormatUtils.isBlank(deviceDetailsAddress);
            movementStatusTimePositive = deviceDetailsMovementStatusTime > 0;
            idleTimeText = DeviceFormatUtils.formatDurationLong(deviceDetailsTodayIdleSeconds);
            // The progress bars use this sum as their maximum. For example, 3000 moving plus 1200
            // idle seconds gives 4200.
            todayTotalSeconds = deviceDetailsTodayMovingSeconds + deviceDetailsTodayIdleSeconds;
            movementStatusVisible = !"".equals(deviceMovementStatusString);
            // The distance is rounded to a whole number before formatting, so 12.6 shows as 13 and
            // 12.4 as 12.
            long roundedDistance = Math.round(deviceDetailsTodayTotalDistance);
            gprsTimePositive = deviceDetailsGprsTime > 0L;
            todayDrivesText = DeviceFormatUtils.intToString(deviceDetailsTodayDrives);
            hasDrives = deviceDetailsTodayDrives > 0;
            noDrives = deviceDetailsTodayDrives == 0;
            if (deviceDetailsDirty != 0) {
                // The derived bits record which branch is live in this pass. The string blocks
                // below test them, so each text is built only when it will be shown.
                dirtyFlags |= addressBlank ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= movementStatusTimePositive ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= gprsTimePositive ? 0x200L : 0x100L;
            }
            // Widened to long before calling the hour and minute helpers, which take the total as
            // a long.
            long todayTotalSecondsLong = todayTotalSeconds;
            long totalMinutes = DeviceFormatUtils.minutesOfHour(todayTotalSecondsLong);
            long totalHours = DeviceFormatUtils.toHours(todayTotalSecondsLong);
            todayDistanceText = DeviceFormatUtils.longToString(roundedDistance);
            totalMinutesText = DeviceFormatUtils.formatTwoDigits(totalMinutes);
            totalHoursText = DeviceFormatUtils.formatTwoDigits(totalHours);
        } else {
            // Details were not dirty, so these defaults are placeholders and are never pushed;
            // every view that uses them sits behind the detailsBindDirty check.
            totalHoursText = null;
            movingTimeText = null;
            deviceSecondStatusString = null;
            totalMinutesText = null;
            deviceMovementStatusString = null;
            idleTimeText = null;
            todayDistanceText = null;
            deviceDetailsAddress = null;
            todayDrivesText = null;
            todayTotalSeconds = 0;
            hasDrives = false;
            secondStatusVisible = false;
            addressBlank = false;
            deviceDetailsTodayMovingSeconds = 0;
            deviceDetailsMovementStatusTime = 0;
            deviceDetailsTodayIdleSeconds = 0;
            noDrives = false;
            movementStatusTimePositive = false;
            gprsTimePositive = false;
            movementStatusVisible = false;
            deviceDetailsGprsTime = 0L;
        }

        // 0xc is the deviceId bit (0x4) or an invalidateAll (0x8).
        long deviceIdDirty = dirtyFlags & 0xcL;
        int rootLayoutVisibility;
        int tempCardVisibility;
        // safeUnbox turns a null id into 0, so a missing id takes the default branch.
        if (deviceIdDirty != 0) {
            // deviceId 5 switches to the alternate texts and hides the root layout
            specialMode = ViewDataBinding.safeUnbox(deviceId) == 5L;
            if (deviceIdDirty != 0) {
                if (specialMode) {
                    // Raising the ==5 bits makes only the alternate strings load below; the else
                    // branch raises the !=5 bits so only the default strings load.
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // In the alternate mode tempCard is shown and rootLayout hidden, and the other way
            // round otherwise.
            rootLayoutVisibility = specialMode ? View.GONE : View.VISIBLE;
            tempCardVisibility = specialMode ? View.VISIBLE : View.GONE;
        } else {
            rootLayoutVisibility = 0;
            tempCardVisibility = 0;
        }

        long detailsBindDirty = dirtyFlags & 0x9L;
        // With details dirty, a blank address becomes the waiting placeholder; otherwise the raw
        // address is used. This value goes into titleText.
        java.lang.String addressTextValue = detailsBindDirty != 0 ? (addressBlank ? "Waiting for the Data..." : deviceDetailsAddress) : null;
        java.lang.String updatedText;
        // 0x200 is set only when gprsTime was positive in this pass, so formatTimeAgo is never
        // called with a zero time.
        if ((dirtyFlags & 0x200L) != 0) {
            updatedText = "Updated: " + DeviceFormatUtils.formatTimeAgo(deviceDetailsGprsTime) + " ago";
        } else {
            updatedText = null;
        }
        java.lang.String parkedSpecialText;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Each resource string is loaded only if its branch bit was raised above. A pass where
            // deviceId is not dirty loads none of the four.
            parkedSpecialText = getRoot().getContext().getString(DeviceResourceIds.txt_vehicle_is_parked_safemate);
        } else {
            parkedSpecialText = null;
        }
        java.lang.String awaitingDriveSpecialText;
        if ((dirtyFlags & 0x20000L) != 0) {
            awaitingDriveSpecialText = getRoot().getContext().getString(DeviceResourceIds.txt_awaiting_drive_information_safemate);
        } else {
            awaitingDriveSpecialText = null;
        }
        java.lang.String awaitingDriveText;
        if ((dirtyFlags & 0x10000L) != 0) {
            awaitingDriveText = getRoot().getContext().getString(DeviceResourceIds.txt_awaiting_drive_information);
        } else {
            awaitingDriveText = null;
        }
        java.lang.String parkedDefaultText;
        if ((dirtyFlags & 0x1000L) != 0) {
            parkedDefaultText = getRoot().getContext().getString(DeviceResourceIds.txt_vehicle_is_parked);
        } else {
            parkedDefaultText = null;
        }
        java.lang.String sinceText;
        // 0x80 means movementStatusTime is positive, so the "Since" suffix is built only for a
        // real time.
        if ((dirtyFlags & 0x80L) != 0) {
            sinceText = " Since: " + DeviceFormatUtils.formatTimeAgo(deviceDetailsMovementStatusTime);
        } else {
            sinceText = null;
        }
        java.lang.String updatedTextValue;
        if (detailsBindDirty != 0) {
            // A non-positive movement time clears the suffix to an empty string rather than
            // leaving it null.
            if (!movementStatusTimePositive) {
                sinceText = "";
            }
            // With gprsTime at 0 or below, the signal text is an empty string instead of the
            // "Updated" line.
            updatedTextValue = gprsTimePositive ? updatedText : "";
        } else {
            sinceText = null;
            updatedTextValue = null;
        }
        long deviceIdBindDirty = dirtyFlags & 0xcL;
        java.lang.String driveInfoText;
        java.lang.String parkedText;
        if (deviceIdBindDirty != 0) {
            // The specialMode snapshot selects which of the two loaded strings each view gets.
            driveInfoText = specialMode ? awaitingDriveSpecialText : awaitingDriveText;
            parkedText = specialMode ? parkedSpecialText : parkedDefaultText;
        } else {
            driveInfoText = null;
            parkedText = null;
        }
        // batch finished
        if (detailsBindDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressTextValue);
            BindingAdapters.setVisibleState(this.rootLayout, hasDrives);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, sinceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryText, totalHoursText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelText, totalMinutesText);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // For example, raising max from 100 to 4200 first lets a progress of 3000 keep its
            // value.
            this.batteryProgress.setMax(todayTotalSeconds);
            this.batteryProgress.setProgress(deviceDetailsTodayIdleSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryValueText, idleTimeText);
            this.fuelProgress.setMax(todayTotalSeconds);
            this.fuelProgress.setProgress(deviceDetailsTodayMovingSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelValueText, movingTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempValueText, deviceSecondStatusString);
            BindingAdapters.setVisibleState(this.tempValueText, secondStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalText, updatedTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gpsText, deviceMovementStatusString);
            BindingAdapters.setVisibleState(this.gpsText, movementStatusVisible);
            // innerLayout's visible state follows noDrives, while rootLayout's follows hasDrives.
            // Exactly one of them is true unless todayDrives is negative.
            BindingAdapters.setVisibleState(this.innerLayout, noDrives);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, todayDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivesText, todayDrivesText);
        }
        if (deviceIdBindDirty != 0) {
            // rootLayout is also written in the details block above. When both blocks run in one
            // pass, this device-id visibility is applied last.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, driveInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, parkedText);
            this.tempCard.setVisibility(tempCardVisibility);
        }
        // The listeners do not depend on any variable, so they are attached only on a full
        // invalidation such as the constructor's.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.firstClickListener);
            this.ignitionText.setOnClickListener(this.secondClickListener);
            this.footerOne.setOnClickListener(this.thirdClickListener);
        }
    }
    @Override
    public void setDeviceId(@Nullable Long deviceId) {
        // Stored before the flag is raised so the scheduled pass compares the new id against 5.
        this.mDeviceId = deviceId;
        synchronized (this) {
        mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.deviceId);
        super.requestRebind();
    }
    @Override
    public void setDeviceDetails(@Nullable DeviceDetails deviceDetails) {
        // Stored first, then bit 0x1 is raised, which falls in the 0x9 mask that drives every
        // details view.
        this.mDeviceDetails = deviceDetails;
        synchronized (this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.deviceDetails);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x8. That bit is in both the 0x9 and 0xc masks,
            // so both groups are rebuilt and the listeners are attached.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the id to the matching setter; an unknown id returns false and stores nothing.
        if (BindingVariables.deviceDetails == variableId) {
            setDeviceDetails((com.weldazo.devices.vo.DeviceDetails) variable);
        }
        else if (BindingVariables.liveViewModel == variableId) {
            setLiveViewModel((com.weldazo.devices.ui.live.CameraControlListener) variable);
        }
        else if (BindingVariables.deviceId == variableId) {
            setDeviceId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): deviceDetails
        flag 1 (0x2L): liveViewModel
        flag 2 (0x4L): deviceId
        flag 3 (0x8L): null
        flag 4 (0x10L): address is not blank
        flag 5 (0x20L): address is blank
        flag 6 (0x40L): movementStatusTime <= 0
        flag 7 (0x80L): movementStatusTime > 0
        flag 8 (0x100L): gprsTime <= 0
        flag 9 (0x200L): gprsTime > 0
        flags 10, 12, 14, 16 (0x400L, 0x1000L, 0x4000L, 0x10000L): deviceId != 5
        flags 11, 13, 15, 17 (0x800L, 0x2000L, 0x8000L, 0x20000L): deviceId == 5
    flag mapping end*/
}
