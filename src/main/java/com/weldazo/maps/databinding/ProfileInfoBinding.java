/*
 * Abstract base binding for a profile screen. It holds seventeen views as public final fields for
 * a subclass to pass in, including a nested CommonAppBarBinding. It stores references only;
 * binding logic belongs to subclasses.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileInfoBinding extends androidx.databinding.ViewDataBinding {

    public final TextView addressText;

    public final LinearLayout actionsLayout;

    /**
     * Held as a nested binding object rather than a View, so callers reach its views through it.
     */
    public final com.weldazo.maps.databinding.CommonAppBarBinding quickInfo;

    public final TextView emailText;

    public final TextView statusText;

    public final View topDivider;

    public final NestedScrollView scrollContainer;

    public final View bottomDivider;

    public final CircleImageView avatarImage;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView ratingLabel;

    public final TextView reviewCountText;

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final LinearLayout tagsLayout;

    public final RatingBar ratingBar;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * parameter order or a view lands in the wrong field.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , TextView emailText
        , TextView nameText
        , TextView phoneText
        , RatingBar ratingBar
        , ConstraintLayout contentLayout
        , LinearLayout actionsLayout
        , View dividerView
        , com.weldazo.maps.databinding.CommonAppBarBinding quickInfo
        , NestedScrollView scrollContainer
        , TextView ratingLabel
        , TextView reviewCountText
        , LinearLayout tagsLayout
        , CircleImageView avatarImage
        , TextView statusText
        , View topDivider
        , View bottomDivider
    ) {
        // _localFieldCount sizes the observable slots that subclasses use.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.actionsLayout = actionsLayout;
        this.quickInfo = quickInfo;
        this.emailText = emailText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.scrollContainer = scrollContainer;
        this.bottomDivider = bottomDivider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.ratingLabel = ratingLabel;
        this.reviewCountText = reviewCountText;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.tagsLayout = tagsLayout;
        this.ratingBar = ratingBar;
    }
}
