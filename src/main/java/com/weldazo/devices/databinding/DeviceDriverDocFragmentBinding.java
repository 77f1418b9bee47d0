package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the driver documents screen: licence, driver contacts and additional ids.
 */
public abstract class DeviceDriverDocFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalIdRecyclerView;

    @NonNull
    public final DevicesHeaderCommonAppBarBinding appBarBinding;

    @NonNull
    public final android.widget.LinearLayout driverContactLayout;

    @NonNull
    public final android.widget.TextView additionalDetailAddText;

    @NonNull
    public final android.widget.TextView renewalDateText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout additionalDetailLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout drivingLicenseLayout;

    @NonNull
    public final android.widget.TextView licenceNumberText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView drivingLicenseRecyclerView;

    @NonNull
    public final android.widget.ImageView addButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView driverContactRecyclerView;

    @NonNull
    public final android.widget.TextView tapIconHint;

    @NonNull
    public final android.widget.TextView additionalDetailHint;

    @NonNull
    public final android.widget.TextView driverTitleText;

    @NonNull
    public final android.widget.TextView expiryStatusText;

    @NonNull
    public final android.widget.TextView licenceNumberLabel;

    @Nullable
    protected com.weldazo.devices.vo.CarCareDetails carCareDetails;

    protected DeviceDriverDocFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView additionalIdRecyclerView, DevicesHeaderCommonAppBarBinding appBarBinding, android.widget.LinearLayout driverContactLayout, android.widget.TextView additionalDetailAddText, android.widget.TextView renewalDateText, androidx.constraintlayout.widget.ConstraintLayout additionalDetailLayout, androidx.constraintlayout.widget.ConstraintLayout drivingLicenseLayout, android.widget.TextView licenceNumberText, androidx.recyclerview.widget.RecyclerView drivingLicenseRecyclerView, android.widget.ImageView addButton, androidx.recyclerview.widget.RecyclerView driverContactRecyclerView, android.widget.TextView tapIconHint, android.widget.TextView additionalDetailHint, android.widget.TextView driverTitleText, android.widget.TextView expiryStatusText, android.widget.TextView licenceNumberLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalIdRecyclerView = additionalIdRecyclerView;
        this.appBarBinding = appBarBinding;
        this.driverContactLayout = driverContactLayout;
        this.additionalDetailAddText = additionalDetailAddText;
        this.renewalDateText = renewalDateText;
        this.additionalDetailLayout = additionalDetailLayout;
        this.drivingLicenseLayout = drivingLicenseLayout;
        this.licenceNumberText = licenceNumberText;
        this.drivingLicenseRecyclerView = drivingLicenseRecyclerView;
        this.addButton = addButton;
        this.driverContactRecyclerView = driverContactRecyclerView;
        this.tapIconHint = tapIconHint;
        this.additionalDetailHint = additionalDetailHint;
        this.driverTitleText = driverTitleText;
        this.expiryStatusText = expiryStatusText;
        this.licenceNumberLabel = licenceNumberLabel;
    }

    public abstract void setCarCareDetails(@Nullable com.weldazo.devices.vo.CarCareDetails carCareDetails);

    @Nullable
    public com.weldazo.devices.vo.CarCareDetails getCarCareDetails() {
        return carCareDetails;
    }
}
