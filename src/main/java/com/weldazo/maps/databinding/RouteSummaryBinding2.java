/*
 * Abstract base binding for a route summary row, holding six view references set once in the
 * constructor and two protected variables, a DialogCallback and a LocationShareViewModel.
 * Subclasses supply the views and implement the two abstract setters.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.directions.ui.drive.DialogCallback;
import com.weldazo.maps.viewmodels.LocationShareViewModel;

public abstract class RouteSummaryBinding2 extends ViewDataBinding {
    public final TextView summaryText;
    public final ImageView iconImage;
    public final TextView distanceText;
    public final TextView timeText;
    public final ImageView arrowImage;
    public final TextView etaText;
    /**
     * Held for subclasses; nothing in this class reads or writes these two variables.
     */
    protected DialogCallback mDriveItem;
    protected LocationShareViewModel mViewModel;
    protected RouteSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView summaryText
        , ImageView iconImage
        , TextView distanceText
        , TextView timeText
        , ImageView arrowImage
        , TextView etaText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryText = summaryText;
        this.iconImage = iconImage;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.arrowImage = arrowImage;
        this.etaText = etaText;
    }
    public abstract void setDriveItem(DialogCallback driveItem);
    public abstract void setViewModel(LocationShareViewModel viewModel);
}
