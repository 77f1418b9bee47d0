/*
 * Exposes the views of a last-alarm card: icon, time, title, subtitle, three buttons, a shimmer
 * loading view, info text and containers. It also declares slots for the alarm data and an
 * AlarmListListener. Subclasses resolve the fourteen views and implement five setters. The alarm
 * title is the only value with a public getter.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldazo.devices.ui.alarms.AlarmListListener;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.LastAlarm;

public abstract class LastAlarmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView timeText;
    /**
     * A ShimmerFrameLayout from the Facebook shimmer library; how it is shown or hidden depends on
     * the subclass.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final FrameLayout footerContainer;
    // variables
    @Nullable
    protected LastAlarm lastAlarm;
    /**
     * A boxed Long, so the id can be null until setAlarmId is called.
     */
    @Nullable
    protected Long alarmId;
    /**
     * No setter is declared here for this AlarmLog field, so only subclasses can assign it.
     */
    @Nullable
    protected AlarmLog alarm;
    /**
     * Set through setAlarmActions, whose parameter carries the same name.
     */
    @Nullable
    protected AlarmListListener actionsHandler;
    @Nullable
    protected String alarmTitle;
    @Nullable
    protected String alarmSubtitle;

    /**
     * All fourteen views are stored in the same order as the parameters; the field order is what
     * callers see.
     */
    protected LastAlarmBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ImageView iconView
        , RelativeLayout contentLayout
        , FrameLayout statusContainer
        , ImageView statusIcon
        , TextView timeText
        , ShimmerFrameLayout loadingShimmer
        , TextView titleText
        , TextView subtitleText
        , AppCompatButton primaryButton
        , TextView infoText
        , AppCompatButton secondaryButton
        , AppCompatButton tertiaryButton
        , LinearLayout actionLayout
        , FrameLayout footerContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.statusContainer = statusContainer;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.loadingShimmer = loadingShimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.infoText = infoText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionLayout = actionLayout;
        this.footerContainer = footerContainer;
    }
    public abstract void setLastAlarm(@Nullable LastAlarm lastAlarm);
    public abstract void setAlarmTitle(@Nullable String alarmTitle);
    public abstract void setAlarmSubtitle(@Nullable String alarmSubtitle);
    /**
     * The name differs from the field actionsHandler that holds the listener type.
     */
    public abstract void setAlarmActions(@Nullable AlarmListListener actionsHandler);
    public abstract void setAlarmId(@Nullable Long alarmId);
    /**
     * Returns whatever value was last stored, and null before any title is set.
     */
    @Nullable
    public String getAlarmTitle() {
        return alarmTitle;
    }
}
