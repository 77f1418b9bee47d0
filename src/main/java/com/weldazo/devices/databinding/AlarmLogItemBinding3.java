/*
 * Describes the views of one alarm log row and the three values it can be given: the log entry, a
 * text string and a click listener. A subclass resolves the seven views, including a dismiss
 * button and a divider, and implements the abstract setters. The setters are the only way callers
 * pass data into the row.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.AlarmLog;

public abstract class AlarmLogItemBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView alarmIcon;
    @NonNull
    public final TextView alarmTitleView;
    @NonNull
    public final TextView alarmTimeView;
    @NonNull
    public final TextView alarmLocationView;
    @NonNull
    public final AppCompatButton dismissButton;
    @NonNull
    public final View divider;
    // variables
    @Nullable
    protected AlarmLog alarmLog;
    /**
     * May be null until setAlarmText is called.
     */
    @Nullable
    protected String alarmText;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size the
     * observable slots for the subclass.
     */
    protected AlarmLogItemBinding3(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , FrameLayout rootLayout
        , ImageView alarmIcon
        , TextView alarmTitleView
        , TextView alarmTimeView
        , TextView alarmLocationView
        , AppCompatButton dismissButton
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.alarmIcon = alarmIcon;
        this.alarmTitleView = alarmTitleView;
        this.alarmTimeView = alarmTimeView;
        this.alarmLocationView = alarmLocationView;
        this.dismissButton = dismissButton;
        this.divider = divider;
    }
    /**
     * These are abstract, so how each value reaches the views, and whether it triggers a rebind,
     * is decided by the subclass.
     */
    public abstract void setAlarmLog(@Nullable AlarmLog alarmLog);
    public abstract void setAlarmText(@Nullable String alarmText);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
