/*
 * Exposes the views of an alarm-log row as final fields and holds the AlarmLog currently bound. A
 * subclass maps the views, passes them to the constructor and implements setAlarmLog.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.AlarmLog;

public abstract class AlarmLogItemBinding extends ViewDataBinding {

    /**
     * getAlarmLog reads this field as it stands, so it stays null until a subclass assigns it.
     */
    protected AlarmLog mAlarmLog;

    // views
    public final ImageView icon;
    public final View divider;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView infoText;
    /**
     * A Guideline is a ConstraintLayout positioning helper rather than drawn content, but it is
     * held here like the other views.
     */
    public final Guideline guideline;

    /**
     * Each view argument goes straight into the field of the same name, so a subclass must pass
     * the views in this order.
     */
    protected AlarmLogItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , View divider
        , ImageView thumbnail
        , TextView titleText
        , TextView subtitleText
        , TextView timeText
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView infoText
        , Guideline guideline
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.infoText = infoText;
        this.guideline = guideline;
    }
    public AlarmLog getAlarmLog() { return mAlarmLog; }
    public abstract void setAlarmLog(@Nullable AlarmLog AlarmLog);
}
