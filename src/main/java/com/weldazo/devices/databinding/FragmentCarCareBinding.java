package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the vehicle care overview: vehicle details, documents and driver details sections.
 */
public abstract class FragmentCarCareBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout driverDetailLayout;

    @NonNull
    public final android.widget.ImageView imageDriverDetails;

    @NonNull
    public final android.widget.ImageView imageVehicleDocuments;

    @NonNull
    public final android.widget.TextView textDocumentAddDetails;

    @NonNull
    public final android.widget.TextView textDriverDetails;

    @NonNull
    public final android.widget.TextView textVehicleAddDetail;

    @NonNull
    public final android.widget.TextView textVehicleDetail;

    @NonNull
    public final android.widget.TextView textVehicleDocument;

    @NonNull
    public final android.widget.TextView textView14;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vehicleDetailLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vehicleDocumentLayout;

    @NonNull
    public final android.widget.ImageView vehicleImage;

    @Nullable
    protected com.weldazo.devices.ui.common.Refreshable handler;

    @Nullable
    protected com.weldazo.devices.vo.Resource resource;

    protected FragmentCarCareBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout driverDetailLayout, android.widget.ImageView imageDriverDetails, android.widget.ImageView imageVehicleDocuments, android.widget.TextView textDocumentAddDetails, android.widget.TextView textDriverDetails, android.widget.TextView textVehicleAddDetail, android.widget.TextView textVehicleDetail, android.widget.TextView textVehicleDocument, android.widget.TextView textView14, androidx.constraintlayout.widget.ConstraintLayout vehicleDetailLayout, androidx.constraintlayout.widget.ConstraintLayout vehicleDocumentLayout, android.widget.ImageView vehicleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverDetailLayout = driverDetailLayout;
        this.imageDriverDetails = imageDriverDetails;
        this.imageVehicleDocuments = imageVehicleDocuments;
        this.textDocumentAddDetails = textDocumentAddDetails;
        this.textDriverDetails = textDriverDetails;
        this.textVehicleAddDetail = textVehicleAddDetail;
        this.textVehicleDetail = textVehicleDetail;
        this.textVehicleDocument = textVehicleDocument;
        this.textView14 = textView14;
        this.vehicleDetailLayout = vehicleDetailLayout;
        this.vehicleDocumentLayout = vehicleDocumentLayout;
        this.vehicleImage = vehicleImage;
    }

    public abstract void setHandler(@Nullable com.weldazo.devices.ui.common.Refreshable handler);

    @Nullable
    public com.weldazo.devices.ui.common.Refreshable getHandler() {
        return handler;
    }

    public abstract void setResource(@Nullable com.weldazo.devices.vo.Resource resource);

    @Nullable
    public com.weldazo.devices.vo.Resource getResource() {
        return resource;
    }
}
