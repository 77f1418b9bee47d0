/*
 * Fills a place-details card from three optional models: a distance result, a count info and
 * general details. Each setter stores its object, sets one dirty bit, announces the property
 * change and requests a rebind. executeBindings later takes a snapshot of the bits and clears
 * them. It computes text and visibility only for groups whose bit, or the full-refresh bit 0x10,
 * is set, then writes those values to the views. Distance, duration and rating values pass through
 * PoiInfoBinder, and setVariable reaches the same setters by numeric variable id.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.module.http.model.DistanceResult;
import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.Review;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.PoiInfoBinder;

public class PlaceDetailsBinding2 extends PlaceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot numbers in the array that mapBindings returns. Slots 0 to 11 are
        // filled by views not listed here, so 29 slots cover indexes up to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_layout, 12);
        sViewsWithIds.put(R.id.horizontal_scroll_immersive, 13);
        sViewsWithIds.put(R.id.text_view_360_view, 14);
        sViewsWithIds.put(R.id.linear_layout_3d_view, 15);
        sViewsWithIds.put(R.id.text_view_3d, 16);
        sViewsWithIds.put(R.id.linear_layout_immersive_view, 17);
        sViewsWithIds.put(R.id.text_view_immersive_view, 18);
        sViewsWithIds.put(R.id.place_type, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.place_left_container, 21);
        sViewsWithIds.put(R.id.place_no_reviews, 22);
        sViewsWithIds.put(R.id.place_rating_text, 23);
        sViewsWithIds.put(R.id.place_eloc_layout, 24);
        sViewsWithIds.put(R.id.place_right_container, 25);
        sViewsWithIds.put(R.id.place_ranking_container, 26);
        sViewsWithIds.put(R.id.place_ranking, 27);
        sViewsWithIds.put(R.id.place_directions_button, 28);
    }

    @NonNull
    private final ImageView mDistanceIcon;
    private final View mDividerView;
    @NonNull
    private final ImageView mPlaceIcon;
    /**
     * Bits of pending work: 0x2 distance, 0x4 count info, 0x8 general details and 0x10 every
     * group. Higher bits are only ever set on executeBindings' local copy. The -1 start is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public PlaceDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private PlaceDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot indexes must line up with the parent constructor's parameter order and the ids
        // mapped above; for example, slot 20 is the guideline and slot 28 is the directions-button
        // container.
        super(bindingComponent, view, 0, (Guideline) os[20], (HorizontalScrollView) os[13],
                (LinearLayout) os[15], (LinearLayout) os[17], (TextView) os[2], (ConstraintLayout) os[28], (AppCompatTextView) os[9],
                (AppCompatTextView) os[11], (TextView) os[8], (LinearLayout) os[24], (CardView) os[12], (LinearLayout) os[0],
                (LinearLayout) os[21], (TextView) os[1], (TextView) os[22], (TextView) os[27], (LinearLayout) os[26],
                (RatingBar) os[4], (TextView) os[23], (TextView) os[5], (LinearLayout) os[3], (RelativeLayout) os[25],
                (TextView) os[19], (TextView) os[14], (TextView) os[16], (TextView) os[18]);
        // These three views have no field in the parent, so they are kept here for executeBindings
        // to toggle their visibility.
        this.mDistanceIcon = (ImageView) os[10];
        this.mDistanceIcon.setTag(null);
        this.mDividerView = (View) os[6];
        this.mDividerView.setTag(null);
        this.mPlaceIcon = (ImageView) os[7];
        this.mPlaceIcon.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewsLayout.setTag(null);
        this.phoneText.setTag(null);
        this.ratingBar.setTag(null);
        this.durationText.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit so that the first rebind fills every group.
        invalidateAll();
    }

    @Override
    public void setCountInfo(@Nullable CountInfo countInfo) {
        this.countInfo = countInfo;
        synchronized (this) {
            // Bit 0x4 selects the rating and review-count group in executeBindings.
            this.mDirtyFlags |= 0x4;
        }
        // 38 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter called while binding runs marks
        // a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float ratingBarRatingVal = 0;
        DistanceResult distanceResult = this.distanceResult;
        CountInfo countInfo = this.countInfo;
        GeneralDetails generalDetails = this.generalDetails;

        long duration = 0;
        long length = 0;
        int distanceVisibility = 0;
        int durationIconVisibility = 0;

        // The distance group runs on 0x2 or 0x10. The extra bits ORed into the local copy record
        // which branch was taken; of them, only 0x40 and 0x100000 are read again later in this
        // method.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean distanceResultNotNull = distanceResult != null;
            if ((dirtyFlags & 0x12L) != 0) {
                if (distanceResultNotNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (distanceResult != null) {
                // read distanceResult.getDuration()
                duration = distanceResult.getDuration();
                // read distanceResult.getLength()
                length = distanceResult.getLength();
            }
            // read distanceResult != null ? 0 : 8
            distanceVisibility = ((distanceResultNotNull) ? (0) : (8));

            // The duration icon is VISIBLE only for a positive duration. A zero duration, or a
            // null result (which leaves duration at 0), makes it GONE (8), the same value the
            // distance texts get for a null result.
            boolean hasDuration = duration > 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasDuration) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read distanceResult.getDuration() > 0 ? 0 : 8
            durationIconVisibility = ((hasDuration) ? (0) : (8));
        }

        String reviewCountText = null;
        int reviewCountVisibility = 0;

        // The rating group runs on 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            int reviewCount = 0;
            Float avgRating = null;
            if (countInfo != null) {
                // read countInfo.getReviewCount()
                reviewCount = countInfo.getReviewCount();
                // read countInfo.getAvgRating()
                avgRating = countInfo.getAvgRating();
            }
            boolean countInfoNull = countInfo == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (countInfoNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null average unboxes to 0, so the rating bar is handed 0.
            ratingBarRatingVal = safeUnbox(avgRating);
            // read countInfo == null ? 4 : 0
            reviewCountVisibility = ((countInfoNull) ? (4) : (0));
            // Example: a review count of 12 gives "(12)"; with null count info the hidden text
            // reads "(0)".
            reviewCountText = "(" + reviewCount + ")";
        }

        String address = null;
        String type = null;
        String placeName = null;
        boolean placeIdNotNull = false;
        boolean notHouseName = false;
        int dividerVisibility = 0;
        int placeIconVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // The details group runs on 0x8 or 0x10. Unlike the other groups, the divider is GONE
            // when details exist and VISIBLE when they are null.
            boolean generalDetailsNotNull = generalDetails != null;
            if ((dirtyFlags & 0x18L) != 0) {
                if (generalDetailsNotNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            String placeId = null;
            if (generalDetails != null) {
                // read generalDetails.getAddress()
                address = generalDetails.getAddress();
                // read generalDetails.getPlaceName()
                placeName = generalDetails.getPlaceName();
                // read generalDetails.getPlaceId()
                placeId = generalDetails.getPlaceId();
                // read generalDetails.getType()
                type = generalDetails.getType();
            }
            // read generalDetails != null ? 8 : 0
            dividerVisibility = ((generalDetailsNotNull) ? (8) : (0));
            placeIdNotNull = placeId != null;
            // compares the type string by value
            notHouseName = !"HOUSE_NAME".equals(type);
            // Bit 0x100000, set for a non-null place id, is what allows the link below to be
            // built.
            if ((dirtyFlags & 0x18L) != 0) {
                if (placeIdNotNull) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                }
            }
            // Bit 0x40 marks a type other than "HOUSE_NAME" and is read again when choosing the
            // layout's visibility.
            if ((dirtyFlags & 0x18L) != 0) {
                if (notHouseName) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read generalDetails.getPlaceId() != null ? 0 : 4
            placeIconVisibility = ((placeIdNotNull) ? (0) : (4));
        }

        String elocLink = null;
        // Runs only when the details pass saw a non-null place id, so generalDetails is non-null
        // here; the text is the fixed prefix followed by the lower-cased id.
        if ((dirtyFlags & 0x100000L) != 0) {
            String placeIdLowerCase = null;
            if (generalDetails != null) {
                placeIdLowerCase = generalDetails.placeIdToLowerCase();
            }
            elocLink = "places.example/" + placeIdLowerCase;
        }

        boolean showElocLayout = false;
        // The layout starts as shown only when the type is neither "HOUSE_NAME" (bit 0x40) nor
        // "HOUSE_NUMBER". A null type passes both tests and is shown; "HOUSE_NUMBER" ends up
        // INVISIBLE.
        if ((dirtyFlags & 0x40L) != 0 && !"HOUSE_NUMBER".equals(type)) {
            showElocLayout = true;
        }

        String elocText = null;
        int elocLayoutVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            if (!notHouseName) {
                showElocLayout = false;
            }
            // Without a place id, the text is the empty string rather than null.
            elocText = ((placeIdNotNull) ? (elocLink) : (""));
            if ((dirtyFlags & 0x18L) != 0) {
                if (showElocLayout) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // A hidden layout uses INVISIBLE (4), so its row keeps its space.
            elocLayoutVisibility = ((showElocLayout) ? (0) : (4));
        }

        // Views are written only for groups whose bit was set, so views in unchanged groups are
        // left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mDistanceIcon.setVisibility(durationIconVisibility);
            // Length and duration are passed as raw numbers; turning them into display text is
            // left to PoiInfoBinder.
            PoiInfoBinder.bindDistance(this.titleText, length);
            this.titleText.setVisibility(distanceVisibility);

            PoiInfoBinder.bindDuration(this.subtitleText, duration);
            this.subtitleText.setVisibility(distanceVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mDividerView.setVisibility(dividerVisibility);
            this.mPlaceIcon.setVisibility(placeIconVisibility);
            // Per the code, the address goes to nameText, the link text to ratingText and the
            // place name to phoneText.
            TextViewBindingAdapter.setText(this.nameText, address);
            TextViewBindingAdapter.setText(this.ratingText, elocText);
            TextViewBindingAdapter.setText(this.phoneText, placeName);
            this.actionsLayout.setVisibility(elocLayoutVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            PoiInfoBinder.bindRating(this.ratingBar, ratingBarRatingVal);
            TextViewBindingAdapter.setText(this.durationText, reviewCountText);
            this.durationText.setVisibility(reviewCountVisibility);
        }
    }

    @Override
    public void setDistanceResult(@Nullable DistanceResult distanceResult) {
        this.distanceResult = distanceResult;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setGeneralDetails(@Nullable GeneralDetails generalDetails) {
        this.generalDetails = generalDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setReview(@Nullable Review review) {
        this.review = review;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including right after construction, because
            // invalidateAll sets 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone runs every group, since each group mask includes
            // it.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (157 == variableId) {
            setReview((Review) variable);
        } else if (56 == variableId) {
            setDistanceResult((DistanceResult) variable);
        } else if (38 == variableId) {
            setCountInfo((CountInfo) variable);
        } else if (148 == variableId) {
            setGeneralDetails((GeneralDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
