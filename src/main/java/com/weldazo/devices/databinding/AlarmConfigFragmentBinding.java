/*
 * Base class for the alarm-configuration screen binding. It holds final references to the screen's
 * icons, dividers, two lists, three switches and four labels, all passed in by a subclass
 * constructor. It also holds the four variables that a subclass stores through the abstract
 * setters.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.vo.AlarmConfig;

public abstract class AlarmConfigFragmentBinding extends ViewDataBinding {
    public final ImageView iconBack;
    public final ImageView iconEdit;
    public final ImageView iconDelete;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final RecyclerView recyclerDays;
    public final RecyclerView recyclerOpenHours;
    public final Switch switchEmail;
    public final Switch switchPhone;
    public final Switch switchIvr;
    public final TextView labelTime;
    public final TextView labelDays;
    public final TextView labelMode;
    public final TextView labelTitle;
    protected AlarmConfig alarmConfig;
    /**
     * ObservableField lets the Boolean it holds change without replacing the field object. Both
     * switch-state fields stay null until their setters are called.
     */
    protected androidx.databinding.ObservableField<Boolean> firstSwitchState;
    protected androidx.databinding.ObservableField<Boolean> secondSwitchState;
    protected AlarmConfigViewModel.AlarmConfigMode mode;
    /**
     * A subclass must pass the views in this parameter order. Views of the same type, such as the
     * three ImageViews, two RecyclerViews, three Switches or four TextViews, can be swapped
     * without a compile error but would then reach the wrong field.
     */
    protected AlarmConfigFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconBack, ImageView iconEdit, ImageView iconDelete, View dividerFirst,
        View dividerSecond, View dividerThird, RecyclerView recyclerDays,
        RecyclerView recyclerOpenHours, Switch switchEmail, Switch switchPhone, Switch switchIvr,
        TextView labelTime, TextView labelDays, TextView labelMode, TextView labelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.recyclerDays = recyclerDays;
        this.recyclerOpenHours = recyclerOpenHours;
        this.switchEmail = switchEmail;
        this.switchPhone = switchPhone;
        this.switchIvr = switchIvr;
        this.labelTime = labelTime;
        this.labelDays = labelDays;
        this.labelMode = labelMode;
        this.labelTitle = labelTitle;
    }

    /**
     * Each abstract setter is where a subclass stores one of the protected variables above.
     */
    public abstract void setAlarmConfig(AlarmConfig alarmConfig);

    public abstract void setFirstSwitchState(androidx.databinding.ObservableField<Boolean> firstSwitchState);

    public abstract void setSecondSwitchState(androidx.databinding.ObservableField<Boolean> secondSwitchState);

    public abstract void setMode(AlarmConfigViewModel.AlarmConfigMode mode);
}
