/*
 * Holds the views of a claim row and the claim shown in it, leaving the binding logic to a
 * concrete subclass. The constructor takes the eleven views in an order unlike the field order,
 * and each is stored under its own name. The claim lives in the protected mClaim, which a
 * subclass's setClaim fills and getClaim reads back.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClaimBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.LinearLayout detailsContainer;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    protected com.galvivio.app.module.http.model.allitem.Claim mClaim;

    /**
     * Arguments are matched by position, so swapping two TextView parameters in a subclass call
     * still compiles but puts each view in the wrong field; the parameter list, not the field
     * list, is the order a subclass must follow.
     */
    protected ClaimBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView icon
        , @NonNull android.widget.LinearLayout container
        , @NonNull android.widget.LinearLayout detailsContainer
        , @NonNull android.widget.LinearLayout actionContainer
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView statusText
        , @NonNull android.widget.TextView dateText
        , @NonNull android.widget.TextView amountText
        , @NonNull android.widget.TextView idText
        , @NonNull android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.actionContainer = actionContainer;
        this.amountText = amountText;
        this.container = container;
        this.dateText = dateText;
        this.detailsContainer = detailsContainer;
        this.icon = icon;
        this.idText = idText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Each concrete binding supplies the body, so how a new claim reaches the views is decided
     * there.
     */
    public abstract void setClaim(@Nullable com.galvivio.app.module.http.model.allitem.Claim Claim);

    @Nullable
    public com.galvivio.app.module.http.model.allitem.Claim getClaim() {
        return mClaim;
    }
}
