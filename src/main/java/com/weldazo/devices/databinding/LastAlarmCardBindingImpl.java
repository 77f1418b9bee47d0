/*
 * Binds a last-alarm card. It takes a LastAlarm, a title, a subtitle and an AlarmListListener, and
 * turns them into texts, an icon and view visibilities. It also routes four button clicks back to
 * the listener. Each setter that affects views sets a dirty bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears all pending bits at once and
 * updates only the views whose inputs changed. Clicks reach handleClick through ClickHandler
 * listeners that carry fixed source ids. The constructor ends with invalidateAll, so the first
 * bind fills every view and attaches the listeners.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.alarms.AlarmListListener;
import com.weldazo.devices.util.DeviceFormatUtils;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.LastAlarm;

public class LastAlarmCardBindingImpl extends LastAlarmBinding  implements ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings finds these three views by id and puts them in slots 12 to 14 of its 15-slot
        // array. The private constructor reads slots 0 to 11 as the bound views.
        sViewsWithIds.put(ViewIds.device_last_alarm_parent_layout, 12);
        sViewsWithIds.put(ViewIds.alarm_details_cardView, 13);
        sViewsWithIds.put(ViewIds.alarm_details_alarm_image_view, 14);
    }

    // views
    @NonNull
    private final AppCompatButton mboundView10;

    /**
     * Bit meanings: 0x1 is lastAlarm, 0x8 is subtitle, 0x10 is actions, 0x20 is title and 0x40 is
     * a full rebind. The constructor's invalidateAll replaces the initial -1 with 0x40. Bits above
     * 0x40 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final View.OnClickListener retryClickListener;
    @NonNull
    private final View.OnClickListener detailsClickListener;
    @NonNull
    private final View.OnClickListener cardClickListener;
    @NonNull
    private final View.OnClickListener alarmImageClickListener;

    /**
     * mapBindings walks the inflated root and returns a 15-slot array, which the private
     * constructor casts and hands to the base class.
     */
    public LastAlarmCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                LastAlarmCardBindingImpl.sIncludes, LastAlarmCardBindingImpl.sViewsWithIds));
    }

    private LastAlarmCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[13]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ShimmerFrameLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[5]
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[11]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[0]
        );
        // The views are now held in fields, so their binding tags are cleared. setRootTag then
        // ties the root view to this binding.
        this.statusContainer.setTag(null);
        this.statusIcon.setTag(null);
        this.timeText.setTag(null);
        this.loadingShimmer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryButton.setTag(null);
        this.infoText.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.footerContainer.setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new ClickHandler(this, 3);
        detailsClickListener = new ClickHandler(this, 2);
        cardClickListener = new ClickHandler(this, 1);
        alarmImageClickListener = new ClickHandler(this, 4);
        // Marks everything dirty so that the first executeBindings fills all views. That pass also
        // attaches the four click listeners, which only happens under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 alone is enough because every update block in
            // executeBindings (masks 0x41, 0x61, 0x48 and 0x40) includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its setter and returns false for ids this layout does not use. The
        // alarmLog id goes to setAlarmLogItem, and the alarmText id goes to setAlarmSubtitle.
        boolean variableSet = true;
        if (BindingVariables.lastAlarm == variableId) {
            setLastAlarm((LastAlarm) variable);
        } else if (BindingVariables.alarmLog == variableId) {
            setAlarmLogItem((AlarmLog) variable);
        } else if (BindingVariables.alarmId == variableId) {
            setAlarmId((Long) variable);
        } else if (BindingVariables.alarmText == variableId) {
            setAlarmSubtitle((String) variable);
        } else if (BindingVariables.alarmActions == variableId) {
            setAlarmActions((AlarmListListener) variable);
        } else if (BindingVariables.alarmTitle == variableId) {
            setAlarmTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlarmTitle(@Nullable String alarmTitle) {
        // Stores the title and sets bit 0x20, so the next bind recomputes the title text and
        // shimmer visibility. It then notifies observers and schedules a rebind.
        this.alarmTitle = alarmTitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.alarmTitle);
        super.requestRebind();
    }

    @Override
    public void setLastAlarm(@Nullable LastAlarm lastAlarm) {
        // Bit 0x1 drives nearly every view: status container, icon, type text, time, button
        // visibilities, title and shimmer.
        this.lastAlarm = lastAlarm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.lastAlarm);
        super.requestRebind();
    }

    @Override
    public void setAlarmId(@Nullable Long alarmId) {
        // The id is only stored, with no dirty bit or rebind. executeBindings never reads it, so
        // setting it changes no view.
        this.alarmId = alarmId;
    }

    public void setAlarmLogItem(@Nullable AlarmLog alarmLog) {
        // The log is kept in the alarm field without a dirty bit or rebind. executeBindings does
        // not read it.
        this.alarm = alarmLog;
    }

    @Override
    public void setAlarmActions(@Nullable AlarmListListener listener) {
        // handleClick reads this handler when a click happens. Bit 0x10 is tested by no update
        // block, so setting it updates no view.
        this.actionsHandler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.alarmActions);
        super.requestRebind();
    }

    @Override
    public void setAlarmSubtitle(@Nullable String alarmText) {
        // Bit 0x8 makes executeBindings reset subtitleText. The property notified is alarmText,
        // which is the id that setVariable routes here.
        this.alarmSubtitle = alarmText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.alarmText);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                LastAlarm lastAlarm = this.lastAlarm;
                AlarmListListener actions = this.actionsHandler;
                // This case reads lastAlarm.id, so it needs both the alarm and the listener to be
                // non-null. Cases 1 and 2 pass lastAlarm on even when it is null.
                if (actions != null && lastAlarm != null) {
                    actions.onAlarmIdSelected(lastAlarm.id);
                }
                break;
            }
            case 2: {
                LastAlarm lastAlarm = this.lastAlarm;
                AlarmListListener actions = this.actionsHandler;
                if (actions != null) {
                    actions.onLastAlarmEdit(lastAlarm);
                }
                break;
            }
            case 1: {
                LastAlarm lastAlarm = this.lastAlarm;
                AlarmListListener actions = this.actionsHandler;
                if (actions != null) {
                    actions.onLastAlarmOpened(lastAlarm);
                }
                break;
            }
            case 3: {
                AlarmListListener actions = this.actionsHandler;
                if (actions != null) {
                    actions.onRefresh();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this bind
        // sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LastAlarm lastAlarm = this.lastAlarm;
        String alarmSubtitle = this.alarmSubtitle;
        String alarmTitle = this.alarmTitle;
        boolean shimmerVisible = false;
        // true when there is no last alarm to show
        boolean noAlarm;
        String formattedTime;
        int mboundView10Visibility;
        int tertiaryButtonVisibility;
        boolean hasAlarm;
        int alarmIconResource;
        // Mask 0x61 covers lastAlarm, title and full rebind, which are the inputs of the title,
        // shimmer and visibility state. The inner 0x41 check skips the alarm-derived values when
        // only the title changed.
        if ((dirtyFlags & 0x61L) != 0) {
            noAlarm = true;
            if ((dirtyFlags & 0x41L) != 0) {
                long lastAlarmTimestamp;
                long lastAlarmType;
                // A null alarm reads as type 0, timestamp 0 and icon resource 0, so
                // formatTimeAmPmDate still receives a value. infoText's visibility is then passed
                // hasAlarm = false.
                if (lastAlarm != null) {
                    lastAlarmTimestamp = lastAlarm.timestamp;
                    alarmIconResource = lastAlarm.getAlarmIconResource();
                    lastAlarmType = lastAlarm.type;
                } else {
                    lastAlarmType = 0;
                    lastAlarmTimestamp = 0;
                    alarmIconResource = 0;
                }
                formattedTime = DeviceFormatUtils.formatTimeAmPmDate(lastAlarmTimestamp);
                // read lastAlarmType == 24
                boolean lastAlarmTypeEq24 = lastAlarmType == 24;
                // read lastAlarmType != 24
                boolean lastAlarmTypeNotEq24 = lastAlarmType != 24;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= lastAlarmTypeEq24 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= lastAlarmTypeNotEq24 ? 0x400L : 0x200L;
                }
                // For type 24, tertiaryButton is shown and mboundView10 is hidden. Any other type
                // gets the reverse.
                mboundView10Visibility = lastAlarmTypeNotEq24 ? View.VISIBLE : View.GONE;
                tertiaryButtonVisibility = lastAlarmTypeEq24 ? View.VISIBLE : View.GONE;
            } else {
                formattedTime = null;
                mboundView10Visibility = 0;
                tertiaryButtonVisibility = 0;
                alarmIconResource = 0;
            }
            // Within this branch, hasAlarm and noAlarm are always opposite. A present LastAlarm
            // gives true and false, and null gives false and true.
            hasAlarm = lastAlarm != null;
            if (lastAlarm != null) {
                noAlarm = false;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // 0x1000 records that an alarm exists, which gates the blank-title check below.
                // 0x2000 records an alarm together with an alarm change, which gates reading the
                // type name.
                dirtyFlags |= hasAlarm ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= noAlarm ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                dirtyFlags |= noAlarm ? 0x10000L : 0x8000L;
            }
        } else {
            // When none of bits 0x1, 0x20 and 0x40 is set, these defaults reach no view. Every
            // block that uses them tests a mask made of those same bits.
            formattedTime = null;
            mboundView10Visibility = 0;
            hasAlarm = false;
            tertiaryButtonVisibility = 0;
            alarmIconResource = 0;
            noAlarm = false;
        }
        // Reading the type name needs a Context. It is fetched only when 0x2000 is set; otherwise
        // alarmTypeName stays null.
        String alarmTypeName = (dirtyFlags & 0x2000L) != 0 && lastAlarm != null ? lastAlarm.getAlarmTypeName(getRoot().getContext()) : null;
        // 0x9000 includes 0x1000, so this check runs exactly when an alarm exists. With no alarm,
        // titleBlank stays false.
        boolean titleBlank = (dirtyFlags & 0x9000L) != 0 && (dirtyFlags & 0x1000L) != 0 ? DeviceFormatUtils.isBlank(alarmTitle) : false;
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: an alarm whose title DeviceFormatUtils.isBlank reports as blank shows the
            // shimmer. With no alarm, the shimmer flag stays false and the title becomes the
            // no-recent-alarm resource string.
            if (hasAlarm) {
                shimmerVisible = titleBlank;
            }
            if (noAlarm) {
                alarmTitle = titleText.getResources().getString(DeviceResourceIds.alarm_no_recent_alarm_message);
            }
        } else {
            alarmTitle = null;
        }
        // With no alarm, timeText gets a fixed message; otherwise it gets the alarm's type name.
        // The formatted time goes to infoText instead.
        String alarmTypeText = (dirtyFlags & 0x41L) != 0 ? (noAlarm ? "No new alarms" : alarmTypeName) : null;
        if ((dirtyFlags & 0x41L) != 0) {
            // Applied only when the alarm changed or on a full rebind, so a change to the title
            // alone leaves these views untouched.
            BindingAdapters.setVisibleState(statusContainer, hasAlarm);
            BindingAdapters.setImageRes(statusIcon, alarmIconResource);
            TextViewBindingAdapter.setText(timeText, alarmTypeText);
            BindingAdapters.setVisibleState(primaryButton, hasAlarm);
            TextViewBindingAdapter.setText(infoText, formattedTime);
            BindingAdapters.setVisibleState(infoText, hasAlarm);
            BindingAdapters.setVisibleState(secondaryButton, hasAlarm);
            tertiaryButton.setVisibility(tertiaryButtonVisibility);
            mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shimmer and title depend on both the alarm and the title, which is why mask 0x61 is
            // used.
            BindingAdapters.setVisibleState(loadingShimmer, shimmerVisible);
            TextViewBindingAdapter.setText(titleText, alarmTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The subtitle is pushed only after setAlarmSubtitle has run or on a full rebind.
            TextViewBindingAdapter.setText(subtitleText, alarmSubtitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under the full-rebind bit. Each one reads actionsHandler
            // when clicked, so changing the handler needs no reattaching.
            primaryButton.setOnClickListener(detailsClickListener);
            secondaryButton.setOnClickListener(cardClickListener);
            tertiaryButton.setOnClickListener(alarmImageClickListener);
            mboundView10.setOnClickListener(retryClickListener);
        }
    }

}
