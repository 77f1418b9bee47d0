package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the vehicle colour or model chooser: app bar, search field and list.
 */
public abstract class FragmentCommonCareColorModelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final DevicesHeaderCommonAppBarBinding includedLayout;

    @NonNull
    public final android.widget.EditText inputField;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel viewModel;

    protected FragmentCommonCareColorModelBinding(Object _bindingComponent, View _root, int _localFieldCount, DevicesHeaderCommonAppBarBinding includedLayout, android.widget.EditText inputField, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel viewModel);

    @Nullable
    public com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel getViewModel() {
        return viewModel;
    }
}
