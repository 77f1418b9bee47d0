package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

/**
 * Binding for device_car_care_fragment_new: the three care sections (vehicle details, vehicle
 * documents, driver details), with a retry handler and the details resource for the progress/error
 * include.
 */
public abstract class FragmentCarCareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout driverDocsView;
    @NonNull
    public final ImageView imageDriverDetails;
    @NonNull
    public final ImageView imageVehicleDocuments;
    @NonNull
    public final TextView textDocumentAddDetails;
    @NonNull
    public final TextView textDriverDetails;
    @NonNull
    public final TextView textVehicleAddDetail;
    @NonNull
    public final TextView textVehicleDetail;
    @NonNull
    public final TextView textVehicleDocument;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final ConstraintLayout carDetailsView;
    @NonNull
    public final ConstraintLayout documentsView;
    @NonNull
    public final ImageView vehicleImage;

    @Nullable
    protected Refreshable handler;
    @Nullable
    protected Resource resource;

    protected FragmentCarCareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout driverDocsView, ImageView imageDriverDetails, ImageView imageVehicleDocuments
        , TextView textDocumentAddDetails, TextView textDriverDetails, TextView textVehicleAddDetail
        , TextView textVehicleDetail, TextView textVehicleDocument, TextView textView14
        , ConstraintLayout carDetailsView, ConstraintLayout documentsView, ImageView vehicleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverDocsView = driverDocsView;
        this.imageDriverDetails = imageDriverDetails;
        this.imageVehicleDocuments = imageVehicleDocuments;
        this.textDocumentAddDetails = textDocumentAddDetails;
        this.textDriverDetails = textDriverDetails;
        this.textVehicleAddDetail = textVehicleAddDetail;
        this.textVehicleDetail = textVehicleDetail;
        this.textVehicleDocument = textVehicleDocument;
        this.textView14 = textView14;
        this.carDetailsView = carDetailsView;
        this.documentsView = documentsView;
        this.vehicleImage = vehicleImage;
    }

    public abstract void setHandler(@Nullable Refreshable handler);

    public abstract void setResource(@Nullable Resource resource);
}
