/*
 * Binds a Drive record and a drive id onto a trip detail layout: addresses, start and end times,
 * duration, distance, average speed, three harsh-event counts and an event indicator. Setters
 * store a value, raise a bit in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the bits and updates view groups by mask: 0x1 for the id, 0x2 for the drive and
 * 0x4 for a full refresh. The id only controls the visibility of the average speed and idle views,
 * which are hidden for id 5. The play icon on speedText is set only on a full refresh.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DrawableResources;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.util.DeviceFormatUtils;

public class DeviceTrailsBinding extends DriveDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound values. mapBindings puts them in slots 14 to 29, after
        // the bound views in 0 to 13, so the 30-slot array built at construction covers both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_view, 14);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_start_time_layout, 15);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.view12, 16);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.textView4, 17);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_end_time_layout, 18);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.view13, 19);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.textView5, 20);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.trip_stats_text_view, 21);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_distance, 22);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_duration_label, 23);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_pie_chart_card_view, 24);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_chart, 25);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_ha_text_view, 26);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_hb_text_view, 27);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_hc_text_view, 28);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.view15, 29);
    }
    // dirty flags: 0x1 driveId, 0x2 drive, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root and fills 30 slots, matching the indexes registered in
     * sViewsWithIds.
     */
    public DeviceTrailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its parameter order, not in slot order, so a wrong index here
     * binds the wrong view or throws ClassCastException. Only the root layout (slot 0) is kept
     * here. Tags are cleared on the bound views, and invalidateAll schedules the first full bind.
     */
    private DeviceTrailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[29]
            );
        this.avgSpeedText.setTag(null);
        this.scoreText.setTag(null);
        this.distanceText.setTag(null);
        this.maxSpeedText.setTag(null);
        this.tripText.setTag(null);
        this.stopsText.setTag(null);
        this.durationText.setTag(null);
        this.endTimeText.setTag(null);
        this.speedText.setTag(null);
        this.startTypeText.setTag(null);
        this.titleText.setTag(null);
        this.addressText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avgSpeedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BindingVariables.driveId == variableId) {
            setDriveId((java.lang.Long) variable);
        }
        else if (BindingVariables.drive == variableId) {
            setDrive((com.weldazo.devices.vo.Drive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriveId(java.lang.Long DriveId) {
        this.mDriveId = DriveId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.driveId);
        super.requestRebind();
    }
    @Override
    public void setDrive(com.weldazo.devices.vo.Drive Drive) {
        this.mDrive = Drive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.drive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long driveId = mDriveId;
        com.weldazo.devices.vo.Drive drive = mDrive;

        // views hidden when the drive id is 5
        long driveIdDirty = dirtyFlags & 0x5L;
        int idVisibility;
        if (driveIdDirty != 0L) {
            // A null id unboxes to 0, so only an explicit 5 hides the views.
            boolean idIsFive = ViewDataBinding.safeUnbox(driveId) == 5L;
            if (driveIdDirty != 0L) {
                dirtyFlags |= idIsFive ? 0x100L : 0x80L;
            }
            idVisibility = idIsFive ? View.GONE : View.VISIBLE;
        } else {
            idVisibility = 0;
        }

        long driveDirty = dirtyFlags & 0x6L;
        String startAddress = null;
        long hbCount;
        boolean hasHaEvents;
        String durationString;
        String hcCountString;
        String distanceString;
        String avgSpeedString;
        String endTimeString;
        String hbCountString;
        long hcCount;
        String endAddress;
        String startTimeString;
        String haCountString;
        if (driveDirty != 0L) {
            double distance = 0.0;
            long haCount;
            long duration;
            double avgSpeed;
            long endTimestamp;
            long startTimestamp;
            if (drive != null) {
                haCount = drive.haCount;
                startAddress = drive.startAddress;
                duration = drive.duration;
                hcCount = drive.hcCount;
                endAddress = drive.endAddress;
                distance = drive.distance;
                avgSpeed = drive.avgSpeed;
                endTimestamp = drive.endTimestamp;
                hbCount = drive.hbCount;
                startTimestamp = drive.startTimestamp;
            } else {
                endAddress = null;
                avgSpeed = 0.0;
                startTimestamp = 0L;
                haCount = 0L;
                duration = 0L;
                hcCount = 0L;
                endTimestamp = 0L;
                hbCount = 0L;
            }
            hasHaEvents = haCount > 0L;
            // Counts are shown as plain decimal strings, e.g. an haCount of 3 becomes "3". The two
            // times use different formatters: a fixed "h:mm a" pattern for the start and
            // formatTime12h for the end.
            haCountString = String.valueOf(haCount);
            durationString = DeviceFormatUtils.formatDurationLong(duration);
            hcCountString = String.valueOf(hcCount);
            distanceString = DeviceFormatUtils.formatKm(distance);
            avgSpeedString = DeviceFormatUtils.formatSpeed(avgSpeed);
            endTimeString = DeviceFormatUtils.formatTime12h(endTimestamp);
            hbCountString = String.valueOf(hbCount);
            startTimeString = DeviceFormatUtils.formatWithPattern(startTimestamp, "h:mm a");
            if (driveDirty != 0L) {
                // 0x40 or 0x20 records whether any ha events exist; 0x20 makes the next block
                // check the hb count.
                if (hasHaEvents) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            haCountString = null;
            hbCountString = null;
            endTimeString = null;
            startTimeString = null;
            startAddress = null;
            durationString = null;
            hcCountString = null;
            distanceString = null;
            avgSpeedString = null;
            endAddress = null;
            hasHaEvents = false;
            hcCount = 0L;
            hbCount = 0L;
        }

        int playIconRes;
        // The play icon resource is chosen only on a full refresh; on other passes it stays 0 and
        // is not applied.
        if ((dirtyFlags & 0x4L) != 0L) {
            playIconRes = DrawableResources.ic_baseline_play_circle_filled_24_px;
        } else {
            playIconRes = 0;
        }

        // any harsh event: ha, then hb, then hc count
        boolean hasHaOrHbEvents;
        // The hb count is checked only when there were no ha events. The ha check below then
        // forces true, so the result is ha > 0 or hb > 0.
        if ((dirtyFlags & 0x20L) != 0L) {
            hasHaOrHbEvents = hbCount > 0L;
        } else {
            hasHaOrHbEvents = false;
        }
        long eventsDirty = dirtyFlags & 0x6L;
        if (eventsDirty != 0L) {
            if (hasHaEvents) {
                hasHaOrHbEvents = true;
            }
            if (eventsDirty != 0L) {
                if (hasHaOrHbEvents) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            hasHaOrHbEvents = false;
        }
        long textDirty = 0x6L & dirtyFlags;
        // The hc count is checked only when neither ha nor hb had events (bit 0x8), so hasEvents
        // is true when any of the three counts is positive. Example: ha 0, hb 0, hc 2 sets 0x20,
        // then 0x8, then passes the hc test; all three at 0 gives false.
        boolean hasEvents = textDirty != 0L
                && (hasHaOrHbEvents || ((dirtyFlags & 0x8L) != 0L && hcCount > 0L));

        // Id-based visibility is applied to avgSpeedText and idleText on an id change or a full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.avgSpeedText.setVisibility(idVisibility);
            this.idleText.setVisibility(idVisibility);
        }
        // Each view receives the value named in its call, which is not always what the field name
        // suggests; for example, scoreText shows the distance and distanceText the duration.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(avgSpeedText, avgSpeedString);
            TextViewBindingAdapter.setText(scoreText, distanceString);
            TextViewBindingAdapter.setText(distanceText, durationString);
            TextViewBindingAdapter.setText(maxSpeedText, endAddress);
            TextViewBindingAdapter.setText(tripText, endTimeString);
            TextViewBindingAdapter.setText(stopsText, haCountString);
            TextViewBindingAdapter.setText(durationText, hbCountString);
            TextViewBindingAdapter.setText(endTimeText, hcCountString);
            TextViewBindingAdapter.setText(startTypeText, startAddress);
            TextViewBindingAdapter.setText(titleText, startTimeString);
            // setVisibleState receives the combined harsh-event flag for addressText.
            BindingAdapters.setVisibleState(addressText, hasEvents);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Both calls set a start drawable on speedText from the same int, first converted as a
            // colour and then passed as a resource id; the second call runs last.
            TextViewBindingAdapter.setDrawableStart(this.speedText, Converters.convertColorToDrawable(playIconRes));
            BindingAdapters.setStartDrawableRes(this.speedText, playIconRes);
        }
    }
}
