/*
 * Abstract binding that exposes a radio group of three buttons, a RecyclerView and three text
 * views, plus two variables: a Refreshable ui state and a Resource.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class RadioListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RadioButton firstOption;
    public final android.widget.RadioButton secondOption;
    public final android.widget.RadioButton thirdOption;
    public final android.widget.RadioGroup optionGroup;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView footerText;
    /**
     * Three RadioButton parameters and three TextView parameters each sit side by side, so
     * positional callers must keep this order; a swap still compiles.
     */
    protected RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton firstOption
        , android.widget.RadioButton secondOption
        , android.widget.RadioButton thirdOption
        , android.widget.RadioGroup optionGroup
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionGroup = optionGroup;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setUiState(com.weldazo.devices.ui.common.Refreshable uiState);
    public abstract void setResource(com.weldazo.devices.vo.Resource resource);
    /**
     * Protected fields for subclasses; they are null until assigned.
     */
    protected com.weldazo.devices.ui.common.Refreshable mUiState;
    protected com.weldazo.devices.vo.Resource mResource;
}
