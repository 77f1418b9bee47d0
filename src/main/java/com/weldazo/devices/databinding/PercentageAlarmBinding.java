/*
 * Holds the views for setting a percentage alarm: a text field for the value, a seek bar from the
 * warkiz indicator seek bar library inside its indicator layout, and three labels. It declares two
 * variables, an AlarmConfig and a PercentageViewModel, whose binding a concrete subclass
 * implements.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class PercentageAlarmBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText editAlarmPercent;
    public final com.warkiz.widget.IndicatorStayLayout seekbarStayLayout;
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    public final android.widget.TextView textView39;
    public final android.widget.TextView textView40;
    public final android.widget.TextView textView38;
    protected com.weldazo.devices.vo.AlarmConfig mAlarmConfig;
    protected com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageViewModel mPercentageViewModel;

    /**
     * textView39, textView40 and textView38 are assigned by position in that order, not in numeric
     * order, so a caller must match the parameter list exactly.
     */
    protected PercentageAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editAlarmPercent
        , com.warkiz.widget.IndicatorStayLayout seekbarStayLayout
        , com.warkiz.widget.IndicatorSeekBar seekBar
        , android.widget.TextView textView39
        , android.widget.TextView textView40
        , android.widget.TextView textView38
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAlarmPercent = editAlarmPercent;
        this.seekbarStayLayout = seekbarStayLayout;
        this.seekBar = seekBar;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView38 = textView38;
    }
    public abstract void setAlarmConfig(com.weldazo.devices.vo.AlarmConfig AlarmConfig);

    public abstract void setPercentageViewModel(com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageViewModel PercentageViewModel);
}
