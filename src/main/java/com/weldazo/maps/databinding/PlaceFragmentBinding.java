/*
 * Declares the views of a place screen: a toolbar and app bar inside a coordinator layout, a photo
 * ViewPager with a CircleIndicator, a photo list, a search bar, and three images with three
 * labels. It also reuses many field names from PlaceDetailsBinding, such as the rating, contact,
 * hours, distance and map views. It also holds three place models that subclasses bind. The
 * constructor only stores the 45 views it is given. The abstract setters receive the models, and
 * two getters read their stored fields back.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.module.http.model.DistanceResult;
import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.GeneralDetails;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends ViewDataBinding directly rather than PlaceDetailsBinding, so the overlapping views are
 * separate fields with no shared supertype.
 */
public abstract class PlaceFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final LinearLayout headerLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBar;
    /**
     * Comes from the me.relex circleindicator library rather than the platform or AndroidX.
     */
    public final CircleIndicator pageIndicator;
    public final ViewPager photoPager;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View divider;
    public final Guideline guideline;
    public final HorizontalScrollView photosScroll;
    public final LinearLayout infoLayout;
    public final LinearLayout ratingLayout;
    public final ImageView shareIcon;
    public final TextView nameText;
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView ratingText;
    public final LinearLayout contactLayout;
    public final CardView summaryCard;
    public final LinearLayout reviewsLayout;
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
    /**
     * A RecyclerView with no adapter set here; it shows nothing until a caller sets one.
     */
    public final RecyclerView photoList;
    public final ImageButton backButton;
    public final ImageButton favoriteButton;
    /**
     * Three ImageViews here and three TextViews labelOne to labelThree below are kept as separate
     * fields, not a list, so each must be addressed by name.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * searchInput, searchLayout, searchCard and clearButton are only stored; nothing in this class
     * links the clear button to the input.
     */
    public final EditText searchInput;
    public final LinearLayout searchLayout;
    public final CardView searchCard;
    public final ImageButton clearButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * There is no review model here, unlike in PlaceDetailsBinding; all three fields stay null
     * until a subclass sets them.
     */
    protected GeneralDetails generalDetails;
    protected CountInfo countInfo;
    protected DistanceResult distanceResult;

    /**
     * Parameters and fields match one to one in name and order. A view added to the layout needs a
     * field, a parameter, an assignment and an argument in each subclass's super call.
     */
    protected PlaceFragmentBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ConstraintLayout rootLayout,
                                   NestedScrollView scrollView, Toolbar toolbar,
                                   LinearLayout headerLayout, CoordinatorLayout coordinatorLayout,
                                   AppBarLayout appBar, CircleIndicator pageIndicator,
                                   ViewPager photoPager, View divider, Guideline guideline,
                                   HorizontalScrollView photosScroll, LinearLayout infoLayout,
                                   LinearLayout ratingLayout, ImageView shareIcon, TextView nameText,
                                   ConstraintLayout detailsLayout, AppCompatTextView titleText,
                                   AppCompatTextView subtitleText, TextView ratingText,
                                   LinearLayout contactLayout, CardView summaryCard,
                                   LinearLayout reviewsLayout, TextView phoneText, TextView emailText,
                                   TextView websiteText, LinearLayout hoursLayout, RatingBar ratingBar,
                                   TextView distanceText, TextView durationText, LinearLayout actionsLayout,
                                   RelativeLayout mapLayout, TextView addressText, RecyclerView photoList,
                                   ImageButton backButton, ImageButton favoriteButton, ImageView imageOne,
                                   ImageView imageTwo, ImageView imageThree,
                                   EditText searchInput, LinearLayout searchLayout,
                                   CardView searchCard, ImageButton clearButton, TextView labelOne,
                                   TextView labelTwo, TextView labelThree) {
        // Passes the binding component, root view and observable-field count to the library base
        // class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.pageIndicator = pageIndicator;
        this.photoPager = photoPager;
        this.divider = divider;
        this.guideline = guideline;
        this.photosScroll = photosScroll;
        this.infoLayout = infoLayout;
        this.ratingLayout = ratingLayout;
        this.shareIcon = shareIcon;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.contactLayout = contactLayout;
        this.summaryCard = summaryCard;
        this.reviewsLayout = reviewsLayout;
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
        this.photoList = photoList;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.searchCard = searchCard;
        this.clearButton = clearButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Abstract: each subclass decides how the value reaches the views, and nothing in this class
     * stores it.
     */
    public abstract void setGeneralDetails(GeneralDetails generalDetails);

    public abstract void setCountInfo(CountInfo countInfo);

    /**
     * No getter matches this setter, so code outside this package and its subclasses cannot read
     * distanceResult back from the binding.
     */
    public abstract void setDistanceResult(DistanceResult distanceResult);

    /**
     * Returns the protected field as it is, which is null until a subclass assigns it.
     */
    public CountInfo getCountInfo() {
        return countInfo;
    }

    /**
     * Same as getCountInfo, for the general details model.
     */
    public GeneralDetails getGeneralDetails() {
        return generalDetails;
    }
}
