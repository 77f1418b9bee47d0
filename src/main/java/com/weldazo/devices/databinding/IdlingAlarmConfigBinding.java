/*
 * Abstract data-binding holder for an idling alarm configuration form: min and max inputs, an
 * indicator seek bar inside its stay layout, and labels. The constructor stores these views and
 * sets up ViewDataBinding. A subclass implements setters for the view model and the alarm config
 * object.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel;
import com.weldazo.devices.vo.AlarmConfig;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class IdlingAlarmConfigBinding extends ViewDataBinding {

    @NonNull
    public final EditText minInput;
    @NonNull
    public final EditText maxInput;
    /**
     * IndicatorStayLayout and IndicatorSeekBar come from the warkiz seek bar library; the seek bar
     * is meant to sit inside the stay layout.
     */
    @NonNull
    public final IndicatorStayLayout stayLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final TextView unitLabel;
    /**
     * Both bindable variables have abstract setters declared below.
     */
    @Bindable
    protected IdlingAlarmViewModel viewModel;
    @Bindable
    protected AlarmConfig alarmConfig;

    protected IdlingAlarmConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText minInput
        , EditText maxInput
        , IndicatorStayLayout stayLayout
        , IndicatorSeekBar seekBar
        , TextView minLabel
        , TextView maxLabel
        , TextView valueLabel
        , TextView unitLabel
    ) {
        // Superclass setup comes first, then the eight views are stored in the order given.
        super(_bindingComponent, _root, _localFieldCount);
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.stayLayout = stayLayout;
        this.seekBar = seekBar;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.valueLabel = valueLabel;
        this.unitLabel = unitLabel;
    }

    public abstract void setViewModel(@Nullable IdlingAlarmViewModel viewModel);

    public abstract void setAlarmConfig(@Nullable AlarmConfig alarmConfig);

}
