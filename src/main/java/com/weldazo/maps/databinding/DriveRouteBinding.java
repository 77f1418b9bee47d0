/*
 * Base binding for a layout with an included header binding, an included footer binding and a
 * linear-layout root. It holds two bindable variables: a drive-state callback and a location-share
 * view model. Subclasses supply the constructor arguments and implement the two abstract setters
 * for these protected fields.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public abstract class DriveRouteBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerListBinding includedHeader;
    @NonNull
    public final RouteSummaryBinding2 includedFooter;
    @NonNull
    public final LinearLayout rootLayout;
    protected DialogCallback mDriveState;
    protected LocationShareViewModel mViewModel;
    protected DriveRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerListBinding includedHeader, RouteSummaryBinding2 includedFooter,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.rootLayout = rootLayout;
    }

    public abstract void setDriveState(@Nullable DialogCallback driveState);

    public abstract void setViewModel(@Nullable LocationShareViewModel viewModel);
}
