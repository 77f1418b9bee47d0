/*
 * Abstract data-binding holder for a fault details screen: cards, a shimmer container, a set of
 * text views, an action button and an icon. The constructor stores each resolved view in a public
 * final field and sets up ViewDataBinding. Four @Bindable variables carry the fault, its
 * description, a camera control listener and a numeric fault code. A subclass implements their
 * setters, while plain getters return the stored fault and description.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldazo.devices.ui.live.CameraControlListener;
import com.weldazo.devices.vo.Fault;
import com.weldazo.devices.vo.FaultDescription;

public abstract class FaultDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Shimmer container from the Facebook shimmer library; starting and stopping its animation is
     * not handled in this class.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView severityText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView causeText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView faultIcon;
    @NonNull
    public final CardView detailCard;
    /**
     * fault and faultDescription are the only bindable variables with public getters here;
     * liveModel and faultCode can be written through setters but not read back through this class.
     */
    @Bindable
    protected Fault fault;
    @Bindable
    protected FaultDescription faultDescription;
    @Bindable
    protected CameraControlListener liveModel;
    /**
     * Boxed Integer, so a null code is allowed and distinct from 0; code that unboxes it must
     * handle null first.
     */
    @Bindable
    protected Integer faultCode;

    /**
     * Eleven TextView arguments follow each other, so a change in order still compiles but shows
     * data in the wrong field; keep callers in this exact sequence.
     */
    protected FaultDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ConstraintLayout contentLayout
        , CoordinatorLayout coordinatorLayout
        , CardView summaryCard
        , TextView titleText
        , TextView descriptionText
        , ShimmerFrameLayout shimmerLayout
        , TextView codeText
        , TextView dateText
        , TextView timeText
        , TextView locationText
        , TextView statusText
        , TextView severityText
        , TextView countText
        , TextView typeText
        , TextView causeText
        , AppCompatButton actionButton
        , ImageView faultIcon
        , CardView detailCard
    ) {
        // ViewDataBinding setup runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.summaryCard = summaryCard;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.shimmerLayout = shimmerLayout;
        this.codeText = codeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.severityText = severityText;
        this.countText = countText;
        this.typeText = typeText;
        this.causeText = causeText;
        this.actionButton = actionButton;
        this.faultIcon = faultIcon;
        this.detailCard = detailCard;
    }

    public abstract void setFault(@Nullable Fault fault);

    /**
     * Returns whatever was last stored in the field, or null before any value is bound.
     */
    public Fault getFault() {
        return fault;
    }

    public abstract void setFaultCode(@Nullable Integer faultCode);

    public abstract void setFaultDescription(@Nullable FaultDescription faultDescription);

    /**
     * Same as getFault: a direct read of the stored field with no fallback.
     */
    public FaultDescription getFaultDescription(){
        return faultDescription;
    }

    /**
     * liveModel is typed as CameraControlListener, so any object implementing that interface can
     * be bound.
     */
    public abstract void setLiveModel(@Nullable CameraControlListener liveModel);

}
