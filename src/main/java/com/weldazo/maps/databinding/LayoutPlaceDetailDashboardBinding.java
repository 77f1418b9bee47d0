package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.PlaceNotification;
import com.galvivio.app.module.http.model.place.PlaceRelationModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the place dashboard layout: totals and notification badges, plus the owner's profile and
 * contact buttons.
 */
public abstract class LayoutPlaceDetailDashboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView editTextWhatsNew;
    @NonNull
    public final LinearLayout layoutWhatsNew;
    @NonNull
    public final LinearLayout linearLayoutTotalQuestion;
    @NonNull
    public final LinearLayout linearLayoutTotalReport;
    @NonNull
    public final LinearLayout linearLayoutTotalReview;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final TextView tvEnquiryNotificationCount;
    @NonNull
    public final TextView tvRepotNotificationCount;
    @NonNull
    public final TextView tvReviewNotificationCount;
    @NonNull
    public final TextView textViewTotalQuestion;
    @NonNull
    public final TextView tvTotalQuestion;
    @NonNull
    public final TextView tvTotalReport;
    @NonNull
    public final TextView textViewTotalReports;
    @NonNull
    public final TextView textViewTotalReviews;
    @NonNull
    public final TextView tvTotalReviews;
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView btnFollow;
    @NonNull
    public final TextView btnMessage;
    @NonNull
    public final TextView placeViewProfile;

    @Bindable
    protected PlaceRelationModel relationModel;
    @Bindable
    protected PlaceNotification placeNotification;

    protected LayoutPlaceDetailDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editTextWhatsNew, LinearLayout layoutWhatsNew, LinearLayout linearLayoutTotalQuestion,
            LinearLayout linearLayoutTotalReport, LinearLayout linearLayoutTotalReview, CircleImageView ivProfile,
            TextView tvEnquiryNotificationCount, TextView tvRepotNotificationCount, TextView tvReviewNotificationCount,
            TextView textViewTotalQuestion, TextView tvTotalQuestion, TextView tvTotalReport,
            TextView textViewTotalReports, TextView textViewTotalReviews, TextView tvTotalReviews,
            TextView btnCall, TextView btnFollow, TextView btnMessage, TextView placeViewProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextWhatsNew = editTextWhatsNew;
        this.layoutWhatsNew = layoutWhatsNew;
        this.linearLayoutTotalQuestion = linearLayoutTotalQuestion;
        this.linearLayoutTotalReport = linearLayoutTotalReport;
        this.linearLayoutTotalReview = linearLayoutTotalReview;
        this.ivProfile = ivProfile;
        this.tvEnquiryNotificationCount = tvEnquiryNotificationCount;
        this.tvRepotNotificationCount = tvRepotNotificationCount;
        this.tvReviewNotificationCount = tvReviewNotificationCount;
        this.textViewTotalQuestion = textViewTotalQuestion;
        this.tvTotalQuestion = tvTotalQuestion;
        this.tvTotalReport = tvTotalReport;
        this.textViewTotalReports = textViewTotalReports;
        this.textViewTotalReviews = textViewTotalReviews;
        this.tvTotalReviews = tvTotalReviews;
        this.btnCall = btnCall;
        this.btnFollow = btnFollow;
        this.btnMessage = btnMessage;
        this.placeViewProfile = placeViewProfile;
    }

    @Nullable
    public PlaceRelationModel getRelation() {
        return relationModel;
    }

    @Nullable
    public PlaceNotification getNotification() {
        return placeNotification;
    }

    public abstract void setRelation(@Nullable PlaceRelationModel relation);

    public abstract void setNotification(@Nullable PlaceNotification notification);
}
