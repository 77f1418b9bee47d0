/*
 * Abstract base binding for a device fault item. It exposes a coordinator root, a card, an icon,
 * an action button and ten text views as final fields. It holds three nullable variables: a Fault,
 * a FaultDescription and a position. Subclasses set each one through an abstract setter, and only
 * the fault has a getter here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.Fault;
import com.weldazo.devices.vo.FaultDescription;

/**
 * Base binding for the fault detail view.
 */

public abstract class ItemDeviceFaultBinding extends ViewDataBinding {

    @Nullable
    protected Fault fault;

    @Nullable
    protected FaultDescription faultDescription;

    /**
     * A boxed Integer, so an item can have no position, matching the nullable setter.
     */
    @Nullable
    protected Integer position;

    public final CoordinatorLayout rootLayout;
    public final TextView faultCodeText;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView severityText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView timeText;
    public final TextView vehicleText;
    public final TextView locationText;
    public final AppCompatButton actionButton;
    public final ImageView faultIcon;
    public final CardView faultCard;

    /**
     * Takes fourteen located views in a fixed order; a subclass must pass them in exactly this
     * sequence, since each is stored into the field of the same name.
     */
    protected ItemDeviceFaultBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout rootLayout, TextView faultCodeText, TextView titleText, TextView descriptionText, TextView severityText, TextView dateText, TextView statusText, TextView actionText, TextView timeText, TextView vehicleText, TextView locationText, AppCompatButton actionButton, ImageView faultIcon, CardView faultCard) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.faultCodeText = faultCodeText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.severityText = severityText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.timeText = timeText;
        this.vehicleText = vehicleText;
        this.locationText = locationText;
        this.actionButton = actionButton;
        this.faultIcon = faultIcon;
        this.faultCard = faultCard;
    }

    /**
     * Returns the last fault given to the subclass's setFault, or null if none has been set.
     */
    @Nullable
    public Fault getFault() {
        return fault;
    }

    public abstract void setFault(@Nullable Fault fault);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setFaultDescription(@Nullable FaultDescription faultDescription);
}
