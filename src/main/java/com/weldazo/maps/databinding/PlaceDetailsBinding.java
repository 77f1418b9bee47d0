/*
 * Declares the views of a place-details layout as public final fields, covering header, rating,
 * photos, contact, opening-hours, distance and map sections. It also declares four place model
 * objects for subclasses to bind to those views. The constructor only stores the views it
 * receives. The abstract setters are where a subclass takes each model, and the getters read back
 * the protected fields, which stay null until a subclass assigns them.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.DistanceResult;
import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.Review;

public abstract class PlaceDetailsBinding extends ViewDataBinding {

    public final Guideline topGuideline;
    public final HorizontalScrollView scrollView;
    public final LinearLayout infoLayout;
    public final LinearLayout ratingLayout;
    public final TextView nameText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView ratingText;
    public final LinearLayout photosLayout;
    public final CardView summaryCard;
    public final LinearLayout reviewsLayout;
    public final LinearLayout contactLayout;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView websiteText;
    public final LinearLayout hoursLayout;
    public final RatingBar ratingBar;
    public final TextView distanceText;
    public final TextView durationText;
    public final LinearLayout actionsLayout;
    public final RelativeLayout mapLayout;
    public final TextView addressText;
    public final TextView categoryText;
    public final TextView timingText;
    public final TextView descriptionText;

    /**
     * Models behind the views; they are protected so the implementing subclass can write them,
     * while other callers read them through the getters.
     */
    protected GeneralDetails generalDetails;
    protected Review review;
    protected CountInfo countInfo;
    protected DistanceResult distanceResult;

    /**
     * Each view argument is stored in the field of the same name, in the same order; a new view
     * needs a parameter here, an assignment below and a matching argument in every subclass's
     * super call.
     */
    protected PlaceDetailsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, Guideline topGuideline,
                                  HorizontalScrollView scrollView, LinearLayout infoLayout,
                                  LinearLayout ratingLayout, TextView nameText, ConstraintLayout headerLayout,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText, TextView ratingText, LinearLayout photosLayout,
                                  CardView summaryCard, LinearLayout reviewsLayout, LinearLayout contactLayout,
                                  TextView phoneText, TextView emailText, TextView websiteText,
                                  LinearLayout hoursLayout, RatingBar ratingBar, TextView distanceText,
                                  TextView durationText, LinearLayout actionsLayout, RelativeLayout mapLayout,
                                  TextView addressText, TextView categoryText, TextView timingText, TextView descriptionText) {
        // The local field count passed up tells the library base class how many observable fields
        // the subclass listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.scrollView = scrollView;
        this.infoLayout = infoLayout;
        this.ratingLayout = ratingLayout;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.photosLayout = photosLayout;
        this.summaryCard = summaryCard;
        this.reviewsLayout = reviewsLayout;
        this.contactLayout = contactLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.hoursLayout = hoursLayout;
        this.ratingBar = ratingBar;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.actionsLayout = actionsLayout;
        this.mapLayout = mapLayout;
        this.addressText = addressText;
        this.categoryText = categoryText;
        this.timingText = timingText;
        this.descriptionText = descriptionText;
    }

    /**
     * Implemented by a subclass; this class neither stores the value nor schedules a rebind on its
     * own.
     */
    public abstract void setGeneralDetails(GeneralDetails generalDetails);

    public abstract void setReview(Review review);

    public abstract void setCountInfo(CountInfo countInfo);

    public abstract void setDistanceResult(DistanceResult distanceResult);

    /**
     * Returns whatever a subclass last assigned to the field, or null before any assignment.
     */
    public CountInfo getCountInfo() {
        return countInfo;
    }

    public DistanceResult getDistanceResult() {
        return distanceResult;
    }

    public GeneralDetails getGeneralDetails() {
        return generalDetails;
    }

    /**
     * Returns the same Review reference the field holds, not a copy.
     */
    public Review getReview() {
        return review;
    }
}
