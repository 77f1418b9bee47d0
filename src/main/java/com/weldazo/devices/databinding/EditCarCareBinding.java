/*
 * Declares the view handles of a car care editing screen: three LinearLayout sections, three text
 * inputs, an included app bar binding, three images, three RecyclerViews and nine TextViews. A
 * concrete data binding subclass passes every view into the constructor once, after which the
 * final fields never change. That subclass also implements setEditViewModel, while this class only
 * reads the model back through getEditViewModel.
 */
package com.weldazo.devices.databinding;

import android.view.View;

public abstract class EditCarCareBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText numberInput;
    public final android.widget.EditText notesInput;
    /**
     * emptyState is a nested binding object rather than a View, so its own views are reached
     * through it.
     */
    public final com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding emptyState;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView photoView;
    public final android.widget.ImageView closeIcon;
    public final androidx.recyclerview.widget.RecyclerView partsList;
    public final androidx.recyclerview.widget.RecyclerView servicesList;
    public final androidx.recyclerview.widget.RecyclerView historyList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView costText;
    public final android.widget.TextView odometerText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView textViewDataPicker;
    public final android.widget.TextView textViewDataPicker1;
    public final android.widget.TextView textViewDataPicker2;
    /**
     * Read by getEditViewModel under this exact name, without the m prefix the other binding
     * classes use; nothing in this class assigns it, so it is null until a subclass does.
     */
    protected com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel editViewModel;
    /**
     * carCareDetails has no abstract setter here; only editViewModel does.
     */
    protected com.weldazo.devices.vo.CarCareDetails carCareDetails;

    /**
     * Every argument is stored by position and many share a type (three LinearLayouts, three
     * EditTexts, three RecyclerViews, nine TextViews), so a caller that reorders them still
     * compiles but wires, for example, costText to the view meant for dateText.
     */
    protected EditCarCareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout detailsLayout
        , android.widget.LinearLayout buttonLayout
        , android.widget.EditText nameInput
        , android.widget.EditText numberInput
        , android.widget.EditText notesInput
        , com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding emptyState
        , android.widget.ImageView iconView
        , android.widget.ImageView photoView
        , android.widget.ImageView closeIcon
        , androidx.recyclerview.widget.RecyclerView partsList
        , androidx.recyclerview.widget.RecyclerView servicesList
        , androidx.recyclerview.widget.RecyclerView historyList
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView costText
        , android.widget.TextView odometerText
        , android.widget.TextView noteText
        , android.widget.TextView statusText
        , android.widget.TextView textViewDataPicker
        , android.widget.TextView textViewDataPicker1
        , android.widget.TextView textViewDataPicker2
    ) {
        // super receives the binding component, the root view and the number of observable fields
        // the subclass will track, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.buttonLayout = buttonLayout;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.notesInput = notesInput;
        this.emptyState = emptyState;
        this.iconView = iconView;
        this.photoView = photoView;
        this.closeIcon = closeIcon;
        this.partsList = partsList;
        this.servicesList = servicesList;
        this.historyList = historyList;
        this.titleText = titleText;
        this.dateText = dateText;
        this.costText = costText;
        this.odometerText = odometerText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.textViewDataPicker = textViewDataPicker;
        this.textViewDataPicker1 = textViewDataPicker1;
        this.textViewDataPicker2 = textViewDataPicker2;
    }
    public abstract void setEditViewModel(com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel EditViewModel);
    /**
     * Returns the stored model without copying or checking it; a caller reading it before any
     * assignment gets null.
     */
    public com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel getEditViewModel() {
        return editViewModel;
    }
}
