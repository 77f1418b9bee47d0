/*
 * Binds the device trail replay screen's views to eleven binding variables, which setVariable
 * routes to their setters, and tracks changed variables as bits in mDirtyFlags. Most setters store
 * the value, set their bit under the object lock and request a rebind. executeBindings later takes
 * and clears the mask, derives display strings, icons, visibility and click state from the changed
 * inputs, and writes only the views whose inputs changed. A nested progress/error binding from an
 * included layout receives the resource and uiState values, shares the lifecycle owner, and is
 * invalidated, checked for pending work and executed along with this one.
 */
package com.weldazo.devices.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Status;

public class DeviceTrailsBinding3 extends DeviceSettingsBinding {

    /**
     * Describes one include: the root in slot 0 hosts the progress/error layout, and that layout's
     * binding is placed in slot 13 of the 33-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 14 through 32, so mapBindings can put those views in the
     * same array as the views held in the lower slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
                new String[]{"layout_card_progress_error"},
                new int[]{13},
                new int[]{com.weldazo.devices.LayoutIds.layout_card_progress_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_activity_filter_appbar, 14);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.toolbar, 15);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.filter_badge, 16);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.container_info_bar, 17);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.text_view_info_snackbar_msg, 18);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.image_info_button_cancel, 19);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.recenter_button, 20);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.dummy_view, 21);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.replay_control_container, 22);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.device_trails_bottom_layout, 23);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.status_address_indicator_layout, 24);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.layout_play_pause_seek, 25);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.replay_seek_bar, 26);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.distance_container, 27);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.previous_button, 28);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.play_pause_check_box, 29);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.next_button, 30);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.time_fullscreen_container, 31);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.debug_info, 32);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout3;
    /**
     * Slot 12 view. Its visibility depends on the resource having data and on intValue unboxing to
     * zero.
     */
    @NonNull
    private final TextView statusTextView;
    /**
     * Created the first time a listener is bound and reused on later passes; only its wrapped
     * listener changes.
     */
    private ClickDelegate clickDelegate;
    /**
     * Binding of the included progress/error layout (slot 13). It gets the resource and uiState,
     * and it is executed at the end of every executeBindings pass.
     */
    private final ResourceStatusBinding3 includedProgressErrorBinding;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x800.
     * Bits 0x1 to 0x400 mark variables set since the last pass. Bit 0x800 forces every section to
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 33-slot array, which the private
     * constructor then unpacks.
     */
    public DeviceTrailsBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private DeviceTrailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each view is cast from its slot and handed to the superclass in the order its
        // constructor declares. A slot or type mismatch here fails with ClassCastException.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[32]
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[27]
                , (android.view.View) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.warkiz.widget.IndicatorSeekBar) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
        );
        // Clears the tags that mapBindings used to find these views, now that they are held as
        // fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        this.pauseButton.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // setContainedBinding registers the include as a child of this binding.
        this.includedProgressErrorBinding = (com.weldazo.devices.databinding.ResourceStatusBinding3) bindings[13];
        setContainedBinding(this.includedProgressErrorBinding);
        this.statusTextView = (android.widget.TextView) bindings[12];
        this.statusTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.progressText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view, then
        // schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than OR-ing into it. 0x800 is part of every section mask in
        // executeBindings, so the next pass recomputes every view whatever variable bits were set
        // before.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // The include is invalidated too, so it redraws in the same pass that later runs it
        // through executeBindingsOn.
        includedProgressErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask has any bit set or the include still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgressErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Casts the value to the setter's type, so a value of the wrong type throws
        // ClassCastException, while null passes through. Returns false for ids this layout does
        // not declare.
        boolean variableSet = true;
        if (com.weldazo.devices.BindingVariables.doubleValue == variableId) {
            setDoubleValue((java.lang.Double) variable);
        }
        else if (com.weldazo.devices.BindingVariables.secondaryEvent == variableId) {
            setSecondaryEvent((com.weldazo.devices.vo.Event) variable);
        }
        else if (com.weldazo.devices.BindingVariables.formatter == variableId) {
            setFormatter((com.weldazo.devices.util.Marker2) variable);
        }
        else if (com.weldazo.devices.BindingVariables.primaryEvent == variableId) {
            setPrimaryEvent((com.weldazo.devices.vo.Event) variable);
        }
        else if (com.weldazo.devices.BindingVariables.status == variableId) {
            setStatus((com.weldazo.devices.vo.Status) variable);
        }
        else if (com.weldazo.devices.BindingVariables.longValue == variableId) {
            setLongValue((java.lang.Long) variable);
        }
        else if (com.weldazo.devices.BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.weldazo.devices.BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else if (com.weldazo.devices.BindingVariables.uiState == variableId) {
            setUiState((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (com.weldazo.devices.BindingVariables.intValue == variableId) {
            setIntValue((java.lang.Integer) variable);
        }
        else if (com.weldazo.devices.BindingVariables.tertiaryEvent == variableId) {
            setTertiaryEvent((com.weldazo.devices.vo.Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setStatus(@Nullable com.weldazo.devices.vo.Status status) {
        this.mStatus = status;
    }

    /**
     * Pattern shared by the setters below: store the field, set the bit under the same lock
     * executeBindings takes, notify property observers, then request a rebind. Bit 0x1 drives
     * valueText.
     */
    @Override
    public void setDoubleValue(@Nullable java.lang.Double doubleValue) {
        this.mDoubleValue = doubleValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.doubleValue);
        super.requestRebind();
    }

    /**
     * Writes mPrimaryEvent and sets bit 0x2. executeBindings reads mPrimaryEvent into its
     * primaryEvent local and, under mask 0x802, rebinds titleText, subtitleText, statusText,
     * infoText and footerLayout.
     */
    @Override
    public void setSecondaryEvent(@Nullable com.weldazo.devices.vo.Event secondaryEvent) {
        this.mPrimaryEvent = secondaryEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.secondaryEvent);
        super.requestRebind();
    }

    /**
     * Stores into mHelper without setting a dirty bit or requesting a rebind.
     */
    public void setFormatter(@Nullable com.weldazo.devices.util.Marker2 formatter) {
        this.mHelper = formatter;
    }

    /**
     * Writes mTertiaryEvent with bit 0x8. executeBindings formats that event's timestamp into
     * nameText under mask 0x808.
     */
    @Override
    public void setPrimaryEvent(@Nullable com.weldazo.devices.vo.Event primaryEvent) {
        this.mTertiaryEvent = primaryEvent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.primaryEvent);
        super.requestRebind();
    }

    /**
     * Bit 0x20 makes labelText show this value formatted as hours and minutes.
     */
    @Override
    public void setLongValue(@Nullable java.lang.Long longValue) {
        this.mLongValue = longValue;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.longValue);
        super.requestRebind();
    }

    /**
     * Bit 0x40 rebinds the listeners of pauseButton and progressText.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x80 feeds the include, the clickable state of pauseButton and the visibility of
     * statusTextView.
     */
    @Override
    public void setResource(@Nullable com.weldazo.devices.vo.Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.resource);
        super.requestRebind();
    }

    /**
     * Bit 0x100 forwards the value to the include as its click handler.
     */
    @Override
    public void setUiState(@Nullable com.weldazo.devices.ui.common.Refreshable uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.uiState);
        super.requestRebind();
    }

    /**
     * Bit 0x200 only affects statusTextView, which is shown when this value unboxes to zero and
     * the resource has data.
     */
    @Override
    public void setIntValue(@Nullable java.lang.Integer intValue) {
        this.mIntValue = intValue;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.intValue);
        super.requestRebind();
    }

    /**
     * Writes mSecondaryEvent with bit 0x400. executeBindings formats that event's timestamp into
     * detailText under mask 0xc00.
     */
    @Override
    public void setTertiaryEvent(@Nullable com.weldazo.devices.vo.Event tertiaryEvent) {
        this.mSecondaryEvent = tertiaryEvent;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.weldazo.devices.BindingVariables.tertiaryEvent);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the include observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedProgressErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringBuilderUtilFormatSplitDecimalDoubleValueString = null;
        // Each variable is read once, so the whole pass works from one snapshot.
        java.lang.Double doubleValue = this.mDoubleValue;
        com.weldazo.devices.vo.Event primaryEvent = this.mPrimaryEvent;
        com.weldazo.devices.vo.Event tertiaryEvent = this.mTertiaryEvent;
        java.lang.Long longValue = this.mLongValue;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.weldazo.devices.vo.Resource resource = this.mResource;
        com.weldazo.devices.ui.common.Refreshable uiState = this.mUiState;
        java.lang.Integer intValue = this.mIntValue;
        com.weldazo.devices.vo.Event secondaryEvent = this.mSecondaryEvent;

        // safeUnbox turns a null Double into 0.0 before formatting.
        if ((dirtyFlags & 0x801L) != 0) {
            javaLangStringBuilderUtilFormatSplitDecimalDoubleValueString = com.weldazo.devices.util.DeviceFormatUtils.formatSplitDecimal(ViewDataBinding.safeUnbox(doubleValue));
        }

        // primary event: alarm log, timestamp, speed and address
        long primaryEventDirty = dirtyFlags & 0x802L;
        AlarmLog primaryEventAlarmLog;
        java.lang.String primaryEventAddress;
        boolean hasAlarmLog;
        java.lang.String javaLangStringPrimaryEventSpeed;
        int viewVISIBLEViewGONE;
        boolean primaryEventTimestampPositive;
        java.lang.String javaLangStringBuilderUtilFormatFullTimestampPrimaryEventTimestamp;
        // A null event falls back to timestamp 0, speed 0.0, no address and no alarm log. The
        // subtitle is then hidden because 0 is not positive, infoText shows "0.0" from
        // String.valueOf, and footerLayout is GONE.
        if (primaryEventDirty != 0) {
            long primaryEventTimestamp;
            double primaryEventSpeed;
            if (primaryEvent != null) {
                primaryEventAlarmLog = primaryEvent.alarmLog;
                primaryEventTimestamp = primaryEvent.timestamp;
                primaryEventSpeed = primaryEvent.speed;
                primaryEventAddress = primaryEvent.address;
            } else {
                primaryEventSpeed = 0.0;
                primaryEventAddress = null;
                primaryEventAlarmLog = null;
                primaryEventTimestamp = 0L;
            }
            hasAlarmLog = primaryEventAlarmLog != null;
            javaLangStringBuilderUtilFormatFullTimestampPrimaryEventTimestamp = com.weldazo.devices.util.DeviceFormatUtils.formatFullTimestamp(primaryEventTimestamp);
            primaryEventTimestampPositive = primaryEventTimestamp > 0L;
            javaLangStringPrimaryEventSpeed = java.lang.String.valueOf(primaryEventSpeed);
            // Bits above 0x800 are branch markers that live only in this local copy and are never
            // stored in mDirtyFlags. 0x8000 selects the alarm-specific icon, 0x80000 the alarm
            // text, and 0x4000 the towing icon.
            if (hasAlarmLog) {
                dirtyFlags |= 0x8000L | 0x80000L | 0x200000L;
            } else {
                dirtyFlags |= 0x4000L | 0x40000L | 0x100000L;
            }
            viewVISIBLEViewGONE = hasAlarmLog ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            javaLangStringBuilderUtilFormatFullTimestampPrimaryEventTimestamp = null;
            javaLangStringPrimaryEventSpeed = null;
            primaryEventAddress = null;
            primaryEventAlarmLog = null;
            viewVISIBLEViewGONE = 0;
            hasAlarmLog = false;
            primaryEventTimestampPositive = false;
        }

        // 0x800000 marks a present event so its time gets formatted. 0x400000 leads to an empty
        // nameText.
        long tertiaryEventDirty = dirtyFlags & 0x808L;
        boolean tertiaryEventIsNotNull;
        if (tertiaryEventDirty != 0) {
            tertiaryEventIsNotNull = tertiaryEvent != null;
            if (tertiaryEventIsNotNull) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        } else {
            tertiaryEventIsNotNull = false;
        }

        java.lang.String javaLangStringBuilderUtilFormatHoursMinutesLongValue = null;
        // A null Long unboxes to 0 before formatting.
        if ((dirtyFlags & 0x820L) != 0) {
            javaLangStringBuilderUtilFormatHoursMinutesLongValue = com.weldazo.devices.util.DeviceFormatUtils.formatHoursMinutes(ViewDataBinding.safeUnbox(longValue));
        }

        // Mask 0x8c0 covers invalidateAll, clickListener and resource, because pauseButton's
        // clickable state depends on the resource status as well as on the listener.
        long clickDirty = dirtyFlags & 0x8c0L;
        ClickDelegate pauseClickListener;
        // A null result here is only applied under masks contained in 0x8c0, so a null from a pass
        // where none of those bits is set is never written to a view.
        if (clickDirty != 0 && clickListener != null) {
            // One delegate is reused. withListener swaps its target and returns the delegate
            // itself.
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
            }
            pauseClickListener = clickDelegate.withListener(clickListener);
        } else {
            pauseClickListener = null;
        }

        boolean resourceSucceeded;
        boolean resourceIsNotNull;
        // 0xac0 joins the click mask 0x8c0 with the status text mask 0xa80. Each flag below is
        // computed only when its own mask is hit.
        if ((dirtyFlags & 0xac0L) != 0) {
            if (clickDirty != 0) {
                // Example: a resource whose status is Status.SUCCESS makes pauseButton clickable.
                // A null resource or any other status gives false.
                Status resourceStatus = resource != null ? resource.status : null;
                resourceSucceeded = resourceStatus == Status.SUCCESS;
            } else {
                resourceSucceeded = false;
            }
            // 0x2000 or 0x1000 records whether the resource exists, for the data check further
            // down.
            if ((dirtyFlags & 0xa80L) != 0) {
                resourceIsNotNull = resource != null;
                if (resourceIsNotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                resourceIsNotNull = false;
            }
        } else {
            resourceSucceeded = false;
            resourceIsNotNull = false;
        }

        long secondaryEventDirty = dirtyFlags & 0xc00L;
        boolean secondaryEventIsNotNull;
        // 0x20000 marks a present event so its time gets formatted. Otherwise detailText is given
        // an empty string.
        if (secondaryEventDirty != 0) {
            secondaryEventIsNotNull = secondaryEvent != null;
            if (secondaryEventIsNotNull) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        } else {
            secondaryEventIsNotNull = false;
        }

        java.lang.String javaLangStringBuilderUtilFormatTime24hTertiaryEventTimestamp = null;
        // Runs only when the tertiary section set 0x800000, which happens only for a non-null
        // event.
        if ((dirtyFlags & 0x800000L) != 0) {
            javaLangStringBuilderUtilFormatTime24hTertiaryEventTimestamp = com.weldazo.devices.util.DeviceFormatUtils.formatTime24h(tertiaryEvent != null ? tertiaryEvent.timestamp : 0L);
        }

        SpannableString alarmText = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Builds the alarm text from the log, using the root view's context. It runs only when
            // bit 0x80000 marks an alarm log.
            alarmText = com.weldazo.devices.util.DeviceFormatUtils.getAlarmText(getRoot().getContext(), primaryEventAlarmLog);
        }

        int alarmIcon = 0;
        // Picks the icon resource from the log's type and data when bit 0x8000 marks an alarm log.
        if ((dirtyFlags & 0x8000L) != 0) {
            int primaryEventAlarmLogData;
            int primaryEventAlarmLogType;
            if (primaryEventAlarmLog != null) {
                primaryEventAlarmLogData = primaryEventAlarmLog.data;
                primaryEventAlarmLogType = primaryEventAlarmLog.type;
            } else {
                primaryEventAlarmLogType = 0;
                primaryEventAlarmLogData = 0;
            }
            alarmIcon = com.weldazo.devices.util.DeviceFormatUtils.getReplayAlarmIcon(primaryEventAlarmLogType, primaryEventAlarmLogData);
        }

        // True only when bit 0x2000 says the resource exists and its data is non-null.
        boolean resourceHasData = (dirtyFlags & 0x2000L) != 0 && (resource != null ? resource.data : null) != null;
        // The towing icon is the fallback when bit 0x4000 marks a missing alarm log.
        int towingIcon = (dirtyFlags & 0x4000L) != 0 ? com.weldazo.devices.DrawableResources.ic_alarm_towing : 0;

        java.lang.String secondaryEventTime = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            secondaryEventTime = com.weldazo.devices.util.DeviceFormatUtils.formatTime24h(secondaryEvent != null ? secondaryEvent.timestamp : 0L);
        }

        // Decides whether statusTextView can show: 0x2000000 when the resource has data, 0x1000000
        // otherwise.
        long statusTextDirty = dirtyFlags & 0xa80L;
        if (statusTextDirty != 0) {
            if (!resourceIsNotNull) {
                resourceHasData = false;
            }
            if (resourceHasData) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        } else {
            resourceHasData = false;
        }

        // without an alarm log the towing icon and an empty text are shown
        CharSequence alarmDisplayText;
        // When the primary event section is not dirty, these values stay unused because the views
        // below are not written.
        if (primaryEventDirty != 0) {
            if (!hasAlarmLog) {
                alarmIcon = towingIcon;
            }
            alarmDisplayText = hasAlarmLog ? alarmText : "";
        } else {
            alarmDisplayText = null;
            alarmIcon = 0;
        }

        // A missing event yields an empty string rather than a null text.
        if (secondaryEventDirty != 0) {
            if (!secondaryEventIsNotNull) {
                secondaryEventTime = "";
            }
        } else {
            secondaryEventTime = null;
        }

        // Null only when the section is not dirty, and in that case nameText is not written.
        java.lang.String tertiaryEventTime = tertiaryEventDirty != 0
                ? (tertiaryEventIsNotNull ? javaLangStringBuilderUtilFormatTime24hTertiaryEventTimestamp : "")
                : null;
        // Example: the resource has data and intValue is null or 0. safeUnbox gives 0, so
        // statusTextView is shown. With intValue 3 it is hidden.
        boolean intValueIsZero = (dirtyFlags & 0x2000000L) != 0 && ViewDataBinding.safeUnbox(intValue) == 0;
        boolean statusTextVisible = statusTextDirty != 0 && resourceHasData && intValueIsZero;

        if (primaryEventDirty != 0) {
            // The same icon id goes to both adapters. It is 0 when there is neither an alarm icon
            // nor a towing icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, androidx.databinding.adapters.Converters.convertColorToDrawable(alarmIcon));
            com.weldazo.devices.binding.BindingAdapters.setStartVectorRes(this.titleText, alarmIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, alarmDisplayText);
            // The subtitle shows only for a timestamp above zero.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.subtitleText, primaryEventTimestampPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, javaLangStringBuilderUtilFormatFullTimestampPrimaryEventTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, primaryEventAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, javaLangStringPrimaryEventSpeed);
            this.footerLayout.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, javaLangStringBuilderUtilFormatSplitDecimalDoubleValueString);
        }
        if (tertiaryEventDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tertiaryEventTime);
        }
        if (secondaryEventDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, secondaryEventTime);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, javaLangStringBuilderUtilFormatHoursMinutesLongValue);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            // pauseButton gets the delegate and is clickable only when the resource status is
            // SUCCESS.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.pauseButton, pauseClickListener, resourceSucceeded);
        }
        // The include gets the resource on invalidate or a resource change (0x880), and gets
        // uiState as its click handler on 0x900.
        if ((dirtyFlags & 0x880L) != 0) {
            this.includedProgressErrorBinding.setResource(resource);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.includedProgressErrorBinding.setClickHandler(uiState);
        }
        if (statusTextDirty != 0) {
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.statusTextView, statusTextVisible);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // progressText shares the same delegate but has no clickable condition.
            this.progressText.setOnClickListener(pauseClickListener);
        }
        // Runs the include's pending bindings after its inputs were set in this pass.
        executeBindingsOn(includedProgressErrorBinding);
    }

    /**
     * Forwards each click to the listener last given to withListener, so one instance can serve
     * every pass.
     */
    public static class ClickDelegate implements android.view.View.OnClickListener {

        private android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }

        public ClickDelegate withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            // Returns null for a null listener, so the view gets no listener instead of a delegate
            // with nothing to forward to.
            return listener == null ? null : this;
        }
    }
}
