/*
 * Exposes the views of a car details screen — an input field, an icon, a list, an optional
 * included app bar binding and a footer view — together with a CareDetailsViewModel slot. A
 * subclass resolves the views and implements setViewModel.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel;

public abstract class CarDetailsBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the only nullable view field, so code that touches the included app bar must check
     * it for null first.
     */
    @Nullable
    public final com.weldazo.devices.databinding.DevicesHeaderCommonAppBarBinding includedLayout;
    @NonNull
    public final View footerView;
    // variables
    @Nullable
    protected CareDetailsViewModel viewModel;

    protected CarDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EditText inputField
        , ImageView iconView
        , RecyclerView recyclerView
        , DevicesHeaderCommonAppBarBinding includedLayout
        , View footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.includedLayout = includedLayout;
        this.footerView = footerView;
    }
    /**
     * Implementations decide how the model reaches the views; the protected field stays null until
     * this is called.
     */
    public abstract void setViewModel(@Nullable CareDetailsViewModel viewModel);
}
