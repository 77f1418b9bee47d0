/*
 * Abstract binding that exposes a radio group with three radio buttons and a title text view for
 * an ignition alarm layout.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class FragmentIgnitionAlarmBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RadioButton firstOption;
    public final android.widget.RadioButton secondOption;
    public final android.widget.RadioButton thirdOption;
    public final android.widget.RadioGroup optionGroup;
    public final android.widget.TextView titleText;
    protected FragmentIgnitionAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton firstOption
        , android.widget.RadioButton secondOption
        , android.widget.RadioButton thirdOption
        , android.widget.RadioGroup optionGroup
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
    }
    /**
     * No setter is declared for mAlarmConfig, so this protected field is reachable only from
     * subclasses and the same package, and it stays null until one of them assigns it.
     */
    protected com.weldazo.devices.vo.AlarmConfig mAlarmConfig;
}
