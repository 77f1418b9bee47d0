/*
 * Holds typed references to the views of the check-in review list item and inflates that layout
 * into a concrete binding. A subclass passes the views to the constructor once, and it fills the
 * final fields, so each view lookup happens at inflate time rather than on every bind. The
 * three-argument inflate passes the default binding component to the four-argument one. That
 * method asks the data-binding library to inflate item_world_view_check_in_review and casts the
 * result, so that layout must be bound to a subclass of this type.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public abstract class CheckInReviewItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView likeCount;
    @NonNull
    public final android.widget.ImageView mapPreview;
    @NonNull
    public final android.widget.FrameLayout photoFrame;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView placePhoto;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ratingContainer;
    @NonNull
    public final android.widget.TextView reviewDate;
    @NonNull
    public final android.widget.TextView reviewLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout reviewContainer;
    @NonNull
    public final android.widget.ImageView reviewImage;
    @NonNull
    public final android.widget.TextView reviewText;
    @NonNull
    public final android.widget.TextView reviewTitle;
    @NonNull
    public final android.widget.TextView shareCount;
    @NonNull
    public final android.widget.ImageView userImage;
    /**
     * Unlike the other fields, this is a child binding for an included layout, not a view; reach
     * the header's views through its own fields.
     */
    @NonNull
    public final com.weldazo.maps.databinding.CommentItemBinding userHeader;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * Views arrive in a fixed positional order that differs from the field declaration order. Many
     * arguments share a type, such as the ten TextViews, so swapping two of them still compiles
     * but wires the wrong view to a field.
     */
    protected CheckInReviewItemBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.ImageView userImage, final com.weldazo.maps.databinding.CommentItemBinding userHeader, final android.widget.TextView userName, final android.widget.TextView reviewDate, final androidx.constraintlayout.widget.ConstraintLayout reviewContainer
            , final android.widget.ImageView reviewImage, final android.widget.FrameLayout photoFrame, final android.widget.TextView reviewTitle, final android.widget.TextView reviewText, final android.widget.TextView reviewLabel
            , final android.widget.RatingBar ratingBar, final androidx.constraintlayout.widget.ConstraintLayout ratingContainer, final android.widget.ImageView badgeImage, final android.widget.TextView badgeText, final android.view.View divider
            , final android.widget.TextView likeCount, final android.widget.TextView commentCount, final android.widget.TextView shareCount, final de.hdodenhof.circleimageview.CircleImageView placePhoto, final android.widget.ImageView mapPreview
            , final android.widget.TextView footerText
    ) {
        // The superclass must record the root and the number of observed local fields before the
        // view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.userImage = userImage;
        this.userHeader = userHeader;
        this.userName = userName;
        this.reviewDate = reviewDate;
        this.reviewContainer = reviewContainer;
        this.reviewImage = reviewImage;
        this.photoFrame = photoFrame;
        this.reviewTitle = reviewTitle;
        this.reviewText = reviewText;
        this.reviewLabel = reviewLabel;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.divider = divider;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.placePhoto = placePhoto;
        this.mapPreview = mapPreview;
        this.footerText = footerText;
    }

    @NonNull
    public static CheckInReviewItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets the root take its layout params from that container even when
        // attachToParent is false.
        return CheckInReviewItemBinding.inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckInReviewItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The cast throws ClassCastException if this layout resource is bound to a binding class
        // outside this hierarchy.
        return (CheckInReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_world_view_check_in_review, parent, attachToParent, bindingComponent);
    }
}
