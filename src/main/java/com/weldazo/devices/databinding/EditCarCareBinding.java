package com.weldazo.devices.databinding;

import android.view.View;

/**
 * Abstract base for the car-care edit layout. It exposes three EditText inputs, three
 * RecyclerViews and several TextViews. Only setEditViewModel is declared as a setter.
 */
public abstract class EditCarCareBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout buttonLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText numberInput;
    public final android.widget.EditText noteText;
    /**
     * emptyState is a nested DevicesHeaderCommonAppBarBinding, not a view. Its views are reached
     * through that binding's fields.
     */
    public final com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding emptyState;
    public final android.widget.ImageView iconCarcare;
    public final android.widget.ImageView logoCarcare;
    public final android.widget.ImageView calendarIcon;
    public final androidx.recyclerview.widget.RecyclerView partsRecycler;
    public final androidx.recyclerview.widget.RecyclerView servicesRecycler;
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView billamount;
    public final android.widget.TextView odometerText;
    public final android.widget.TextView noteCarcare;
    public final android.widget.TextView statusCarcare;
    public final android.widget.TextView textView15;
    public final android.widget.TextView taxcarcare;
    public final android.widget.TextView totalBillamount;
    protected com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel mEditViewModel;
    /**
     * mCarCareDetails has no abstract setter here; only mEditViewModel does.
     */
    protected com.weldazo.devices.vo.CarCareDetails mCarCareDetails;

    /**
     * The parameter order must match the casts in the concrete constructor. Many parameters share
     * a type, such as the TextViews and RecyclerViews, so swapping two still compiles but binds
     * the wrong views.
     */
    protected EditCarCareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout detailsLayout
        , android.widget.LinearLayout buttonLayout
        , android.widget.EditText nameInput
        , android.widget.EditText numberInput
        , android.widget.EditText noteText
        , com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding emptyState
        , android.widget.ImageView iconCarcare
        , android.widget.ImageView logoCarcare
        , android.widget.ImageView calendarIcon
        , androidx.recyclerview.widget.RecyclerView partsRecycler
        , androidx.recyclerview.widget.RecyclerView servicesRecycler
        , androidx.recyclerview.widget.RecyclerView historyRecycler
        , android.widget.TextView nameText
        , android.widget.TextView dateText
        , android.widget.TextView billamount
        , android.widget.TextView odometerText
        , android.widget.TextView noteCarcare
        , android.widget.TextView statusCarcare
        , android.widget.TextView textView15
        , android.widget.TextView taxcarcare
        , android.widget.TextView totalBillamount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.buttonLayout = buttonLayout;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.noteText = noteText;
        this.emptyState = emptyState;
        this.iconCarcare = iconCarcare;
        this.logoCarcare = logoCarcare;
        this.calendarIcon = calendarIcon;
        this.partsRecycler = partsRecycler;
        this.servicesRecycler = servicesRecycler;
        this.historyRecycler = historyRecycler;
        this.nameText = nameText;
        this.dateText = dateText;
        this.billamount = billamount;
        this.odometerText = odometerText;
        this.noteCarcare = noteCarcare;
        this.statusCarcare = statusCarcare;
        this.textView15 = textView15;
        this.taxcarcare = taxcarcare;
        this.totalBillamount = totalBillamount;
    }
    public abstract void setEditViewModel(com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel EditViewModel);
}
