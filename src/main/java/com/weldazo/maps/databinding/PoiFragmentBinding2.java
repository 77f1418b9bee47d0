/*
 * Binds a layout to three inputs, a DistanceResult, a CountInfo and a GeneralDetails. Each setter
 * stores its value in a base-class field, raises its own dirty bit and schedules a rebind.
 * executeBindings snapshots and clears the bits, then recomputes only the groups whose inputs
 * changed: distance and duration with their visibility, the rating and review count, and the place
 * name, address, link and place-view visibility. Higher bits set during the pass record branch
 * results that later steps test. This is why the action row, which depends on both CountInfo and
 * GeneralDetails, is recomputed when either one changes.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.module.http.model.DistanceResult;
import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.PoiInfoBinder;

import me.relex.circleindicator.CircleIndicator;

public class PoiFragmentBinding2 extends PlaceFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 47 come from this id table. Slots 0 to 14 are absent from it, so mapBindings
        // locates those views by the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_poi_progress, 15);
        sViewsWithIds.put(R.id.fragment_poi_appBar_view_pager, 16);
        sViewsWithIds.put(R.id.fragment_poi_appBar_indicator, 17);
        sViewsWithIds.put(R.id.bottomSheetPlace, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.fragmentPoiAppBar, 20);
        sViewsWithIds.put(R.id.search_layout_parent, 21);
        sViewsWithIds.put(R.id.search_layout_child, 22);
        sViewsWithIds.put(R.id.search_icon, 23);
        sViewsWithIds.put(R.id.search_input, 24);
        sViewsWithIds.put(R.id.search_clear_btn, 25);
        sViewsWithIds.put(R.id.search_voice, 26);
        sViewsWithIds.put(R.id.search_filter, 27);
        sViewsWithIds.put(R.id.search_filter_badge, 28);
        sViewsWithIds.put(R.id.collapsed_toolbar, 29);
        sViewsWithIds.put(R.id.collapsed_toolbar_overflow, 30);
        sViewsWithIds.put(R.id.search_image_button, 31);
        sViewsWithIds.put(R.id.overflow_image_button, 32);
        sViewsWithIds.put(R.id.horizontal_scroll_immersive, 33);
        sViewsWithIds.put(R.id.text_view_360_view, 34);
        sViewsWithIds.put(R.id.linear_layout_3d_view, 35);
        sViewsWithIds.put(R.id.text_view_3d, 36);
        sViewsWithIds.put(R.id.linear_layout_immersive_view, 37);
        sViewsWithIds.put(R.id.text_view_immersive_view, 38);
        sViewsWithIds.put(R.id.place_type, 39);
        sViewsWithIds.put(R.id.guideline, 40);
        sViewsWithIds.put(R.id.place_left_container, 41);
        sViewsWithIds.put(R.id.place_no_reviews, 42);
        sViewsWithIds.put(R.id.place_eloc_layout, 43);
        sViewsWithIds.put(R.id.place_right_container, 44);
        sViewsWithIds.put(R.id.place_ranking_container, 45);
        sViewsWithIds.put(R.id.place_ranking, 46);
        sViewsWithIds.put(R.id.place_directions_button, 47);
    }

    // dirty bits: 0x1 distanceResult, 0x2 countInfo, 0x4 generalDetails, 0x8 invalidateAll
    private long dirtyFlags = -1;
    /**
     * Declared here rather than in the base class and set from slot 10; it is VISIBLE when
     * GeneralDetails has a place id and INVISIBLE otherwise.
     */
    private final android.widget.ImageView placeIdIcon;
    /**
     * Set from slot 13; it shares the distance visibility, VISIBLE with a DistanceResult and GONE
     * without one.
     */
    private final android.widget.ImageView distanceIcon;
    /**
     * Set from slot 9; it is visible only when GeneralDetails is null, the reverse of the other
     * detail views.
     */
    private final android.view.View divider7;

    public PoiFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // 48 is one past the highest slot, 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    @Override
    public void setCountInfo(CountInfo countInfo) {
        // Stores the value before raising bit 0x2, so a pass that sees the bit also reads the new
        // object. 38 is the same id that setVariable routes here, and requestRebind schedules the
        // pass instead of running it now.
        this.countInfo = countInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a setter called during this pass raises
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the inputs once into locals, so every step of this pass sees the same objects even
        // if a setter replaces a field meanwhile.
        DistanceResult distanceResult = this.distanceResult;
        CountInfo countInfo = this.countInfo;
        GeneralDetails generalDetails = this.generalDetails;

        long duration = 0;
        long length = 0;
        int distanceVisibility = 0;
        // Mask 0x9 is the DistanceResult bit or the invalidateAll bit.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean hasDistance = distanceResult != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasDistance) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Without a DistanceResult, duration and length stay 0 and the views go GONE, so the
            // zero values land only in hidden views.
            if (distanceResult != null) {
                duration = distanceResult.getDuration();
                length = distanceResult.getLength();
            }
            distanceVisibility = hasDistance ? View.VISIBLE : View.GONE;
        }

        String reviewCountText = null;
        String avgRatingText = null;
        float avgRatingValue = 0.0F;
        boolean hasAvgRating = false;
        int reviewCountVisibility = 0;
        // Mask 0xe also includes GeneralDetails because the rating's presence feeds the action-row
        // check below, which depends on the place type.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                int reviewCount = countInfo != null ? countInfo.getReviewCount() : 0;
                boolean countInfoNull = countInfo == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (countInfoNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A CountInfo with 12 reviews gives "(12)" shown VISIBLE; a null CountInfo gives
                // "(0)" hidden as INVISIBLE.
                reviewCountText = "(" + reviewCount + ")";
                reviewCountVisibility = countInfoNull ? View.INVISIBLE : View.VISIBLE;
            }
            Float avgRating = null;
            if (countInfo != null) {
                avgRating = countInfo.getAvgRating();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Concatenation gives "4.5" for 4.5f but the text "null" when there is no rating,
                // while safeUnbox turns null into 0f for the rating bar.
                avgRatingText = "" + avgRating;
                avgRatingValue = ViewDataBinding.safeUnbox(avgRating);
            }
            hasAvgRating = avgRating != null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (hasAvgRating) {
                    // 0x200000 records that a rating is present, and it is the bit that lets the
                    // type lookup below run.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }

        String address = null;
        String placeName = null;
        boolean hasPlaceId = false;
        int placeNameVisibility = 0;
        int dividerVisibility = 0;
        int placeIdIconVisibility = 0;
        // Mask 0xc is the GeneralDetails bit or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean hasDetails = generalDetails != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasDetails) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            String placeId = null;
            if (generalDetails != null) {
                address = generalDetails.getAddress();
                placeName = generalDetails.getPlaceName();
                placeId = generalDetails.getPlaceId();
            }
            dividerVisibility = hasDetails ? View.GONE : View.VISIBLE;
            boolean placeNameNull = placeName == null;
            hasPlaceId = placeId != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (placeNameNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasPlaceId) {
                    dirtyFlags |= 0x8000L;
                    // 0x80000 is what lets the link be built below; it is set only while
                    // GeneralDetails is being rebound and has a place id.
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // A null GeneralDetails leaves placeName null, so the root view below goes GONE; an
            // icon without a place id is INVISIBLE, which keeps its layout space.
            placeNameVisibility = placeNameNull ? View.GONE : View.VISIBLE;
            placeIdIconVisibility = hasPlaceId ? View.VISIBLE : View.INVISIBLE;
        }

        String placeLink = null;
        String type = null;
        boolean notHouseName = false;
        // Runs when a place id is present (0x80000) or a rating is present (0x200000). Each half
        // checks its own bit, so a CountInfo-only change can read the type without building the
        // link.
        if ((dirtyFlags & 0x280000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                // The link is a fixed prefix plus placeIdToLowerCase(); 0x80000 implies
                // GeneralDetails was non-null, so the null branch is never taken here.
                placeLink = "maps.example/" + (generalDetails != null ? generalDetails.placeIdToLowerCase() : null);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (generalDetails != null) {
                    type = generalDetails.getType();
                }
                notHouseName = !"HOUSE_NAME".equals(type);
            }
        }
        // Only meaningful when GeneralDetails changed: a place without an id then gets "" so old
        // link text is cleared; otherwise the value is null and is not written.
        String placeLinkText = (dirtyFlags & 0xcL) != 0 ? (hasPlaceId ? placeLink : "") : null;

        boolean ratedNotHouseName = false;
        if ((dirtyFlags & 0xeL) != 0) {
            // True only when there is a rating and the type is not HOUSE_NAME; 0x800 records the
            // result for the HOUSE_NUMBER check.
            ratedNotHouseName = hasAvgRating ? notHouseName : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (ratedNotHouseName) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Evaluated only once 0x800 is set; it re-reads the type from GeneralDetails when that is
        // present and otherwise falls back to the local type.
        boolean notHouseNumber = (dirtyFlags & 0x800L) != 0
                && !"HOUSE_NUMBER".equals(generalDetails != null ? generalDetails.getType() : type);

        int actionsVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a rating of 4.5 with type RESTAURANT gives VISIBLE, while HOUSE_NAME,
            // HOUSE_NUMBER or no rating gives INVISIBLE, which keeps the row's space.
            boolean showActions = ratedNotHouseName ? notHouseNumber : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (showActions) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            actionsVisibility = showActions ? View.VISIBLE : View.INVISIBLE;
        }

        // Views are written only after every value is computed, each group under its own mask so
        // that unchanged inputs leave their views untouched. The address goes into nameText, the
        // link into ratingText and the place name into phoneText.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setVisibility(placeNameVisibility);
            this.placeIdIcon.setVisibility(placeIdIconVisibility);
            this.divider7.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, placeLinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, placeName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.distanceIcon.setVisibility(distanceVisibility);
            // PoiInfoBinder formats length into titleText and duration into subtitleText; both
            // views share the distance visibility.
            PoiInfoBinder.bindDistance(this.titleText, length);
            this.titleText.setVisibility(distanceVisibility);
            PoiInfoBinder.bindDuration(this.subtitleText, duration);
            this.subtitleText.setVisibility(distanceVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The rating bar gets the unboxed value, distanceText the rating string and
            // durationText the bracketed review count.
            PoiInfoBinder.bindRating(this.ratingBar, avgRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, avgRatingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, reviewCountText);
            this.durationText.setVisibility(reviewCountVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The action row depends on both CountInfo and GeneralDetails, hence the 0xe mask.
            this.actionsLayout.setVisibility(actionsVisibility);
        }
    }
    @Override
    public void setDistanceResult(DistanceResult distanceResult) {
        // Same pattern as setCountInfo, using bit 0x1 and id 56.
        this.distanceResult = distanceResult;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setGeneralDetails(GeneralDetails generalDetails) {
        // Same pattern using bit 0x4 and id 148; the action row is recomputed too, because 0x4
        // lies inside mask 0xe.
        this.generalDetails = generalDetails;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every group mask (0x9, 0xa, 0xc and 0xe), so this single bit
            // forces a full pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by id to the typed setters. A value of the wrong type throws ClassCastException,
        // an unknown id returns false, and a null value is stored and bound as absent.
        if (56 == variableId) {
            setDistanceResult((DistanceResult) variable);
        }
        else if (38 == variableId) {
            setCountInfo((CountInfo) variable);
        }
        else if (148 == variableId) {
            setGeneralDetails((GeneralDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private PoiFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; the three views
        // that constructor does not take are assigned below from slots 10, 13 and 9.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (NestedScrollView) bindings[18],
                (Toolbar) bindings[29], (LinearLayout) bindings[30], (CoordinatorLayout) bindings[0],
                (AppBarLayout) bindings[20], (CircleIndicator) bindings[17], (ViewPager) bindings[16],
                (View) bindings[15], (Guideline) bindings[40], (HorizontalScrollView) bindings[33],
                (LinearLayout) bindings[35], (LinearLayout) bindings[37], (ImageView) bindings[32],
                (TextView) bindings[4], (ConstraintLayout) bindings[47], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[14], (TextView) bindings[11], (LinearLayout) bindings[43],
                (CardView) bindings[1], (LinearLayout) bindings[41], (TextView) bindings[3], (TextView) bindings[42],
                (TextView) bindings[46], (LinearLayout) bindings[45], (RatingBar) bindings[7], (TextView) bindings[6],
                (TextView) bindings[8], (LinearLayout) bindings[5], (RelativeLayout) bindings[44],
                (TextView) bindings[39], (RecyclerView) bindings[19], (ImageButton) bindings[25],
                (ImageButton) bindings[27], (ImageView) bindings[28], (ImageView) bindings[23],
                (ImageView) bindings[31], (EditText) bindings[24], (LinearLayout) bindings[22],
                (CardView) bindings[21], (ImageButton) bindings[26], (TextView) bindings[34],
                (TextView) bindings[36], (TextView) bindings[38]);
        // Clears the plain tags on the tag-located views now that the slot array has been built.
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.placeIdIcon = (ImageView) bindings[10];
        this.placeIdIcon.setTag(null);
        this.distanceIcon = (ImageView) bindings[13];
        this.distanceIcon.setTag(null);
        this.divider7 = (View) bindings[9];
        this.divider7.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingText.setTag(null);
        this.summaryCard.setTag(null);
        this.phoneText.setTag(null);
        this.ratingBar.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass, with bit 0x8, runs only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since super receives a count of 0, so changes arrive
        // only through the setters.
        return false;
    }

}
