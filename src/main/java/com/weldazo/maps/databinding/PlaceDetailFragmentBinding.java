/*
 * Fills a place detail screen from three values: a DistanceResult, a CountInfo and GeneralDetails.
 * Each setter stores its value, sets its own dirty bit (1, 2 or 4) and asks for a rebind.
 * executeBindings later snapshots and clears the bits and derives texts and visibilities only for
 * the groups whose bit, or the invalidate-all bit 8, is set. It then writes just those views. The
 * constructor ends with invalidateAll, so the first pass writes everything, and every method that
 * touches mDirtyFlags holds the instance lock.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class PlaceDetailFragmentBinding extends PlaceFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings slots 14 to 41. The lower slots hold views located through their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_poi_progress, 14);
    sViewsWithIds.put(R.id.fragment_poi_appBar_view_pager, 15);
    sViewsWithIds.put(R.id.fragment_poi_appBar_indicator, 16);
    sViewsWithIds.put(R.id.bottomSheetPlace, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
    sViewsWithIds.put(R.id.fragmentPoiAppBar, 19);
    sViewsWithIds.put(R.id.search_layout_parent, 20);
    sViewsWithIds.put(R.id.search_layout_child, 21);
    sViewsWithIds.put(R.id.search_icon, 22);
    sViewsWithIds.put(R.id.search_input, 23);
    sViewsWithIds.put(R.id.search_clear_btn, 24);
    sViewsWithIds.put(R.id.search_voice, 25);
    sViewsWithIds.put(R.id.search_filter, 26);
    sViewsWithIds.put(R.id.search_filter_badge, 27);
    sViewsWithIds.put(R.id.collapsed_toolbar, 28);
    sViewsWithIds.put(R.id.collapsed_toolbar_overflow, 29);
    sViewsWithIds.put(R.id.search_image_button, 30);
    sViewsWithIds.put(R.id.overflow_image_button, 31);
    sViewsWithIds.put(R.id.bottom_place_head, 32);
    sViewsWithIds.put(R.id.place_type, 33);
    sViewsWithIds.put(R.id.guideline, 34);
    sViewsWithIds.put(R.id.place_left_container, 35);
    sViewsWithIds.put(R.id.place_no_reviews, 36);
    sViewsWithIds.put(R.id.place_eloc_layout, 37);
    sViewsWithIds.put(R.id.place_right_container, 38);
    sViewsWithIds.put(R.id.place_ranking_container, 39);
    sViewsWithIds.put(R.id.place_ranking, 40);
    sViewsWithIds.put(R.id.place_directions_button, 41);
  }

  /**
   * Bits 1, 2 and 4 mark the distance, count and details values as changed, and bit 8 marks
   * everything. The initial -1 keeps hasPendingBindings true until invalidateAll narrows the value
   * to 8.
   */
  private long mDirtyFlags = -1L;

  // views
  private final android.widget.ImageView mboundView12;

  private final android.widget.ImageView mboundView9;

  private final android.view.View mboundView8;

  public PlaceDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private PlaceDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's parameter order, not slot order. The null arguments
    // give those superclass fields no view in this layout, so code using them must check for null.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[32]
        , (NestedScrollView) bindings[17]
        , (Toolbar) bindings[28]
        , (LinearLayout) bindings[29]
        , (CoordinatorLayout) bindings[0]
        , (AppBarLayout) bindings[19]
        , (CircleIndicator) bindings[16]
        , (ViewPager) bindings[15]
        , (View) bindings[14]
        , (Guideline) bindings[34]
        , null
        , null
        , null
        , (ImageView) bindings[31]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[41]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[37]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[35]
        , (TextView) bindings[2]
        , (TextView) bindings[36]
        , (TextView) bindings[40]
        , (LinearLayout) bindings[39]
        , (RatingBar) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[38]
        , (TextView) bindings[33]
        , (RecyclerView) bindings[18]
        , (ImageButton) bindings[24]
        , (ImageButton) bindings[26]
        , (ImageView) bindings[27]
        , (ImageView) bindings[22]
        , (ImageView) bindings[30]
        , (EditText) bindings[23]
        , (LinearLayout) bindings[21]
        , (CardView) bindings[20]
        , (ImageButton) bindings[25]
        , null
        , null
        , null
        );
    this.coordinatorLayout.setTag(null);
    this.mboundView12 = (android.widget.ImageView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.addressText.setTag(null);
    this.distanceText.setTag(null);
    this.durationText.setTag(null);
    this.phoneText.setTag(null);
    this.summaryCard.setTag(null);
    this.nameText.setTag(null);
    this.ratingBar.setTag(null);
    this.ratingText.setTag(null);
    this.emailText.setTag(null);
    this.actionsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 falls inside every mask in executeBindings (9, a, c, e), so a full invalidation
      // recomputes and writes every group.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 56, 38 and 148 are the same property ids the setters pass to notifyPropertyChanged.
      // Any other id returns false, telling the caller that the variable does not belong to this
      // layout.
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

  @Override
  public void setDistanceResult(DistanceResult DistanceResult) {
    this.distanceResult = DistanceResult;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  @Override
  public void setCountInfo(CountInfo CountInfo) {
    this.countInfo = CountInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setGeneralDetails(GeneralDetails GeneralDetails) {
    this.generalDetails = GeneralDetails;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared inside the lock. A setter called during this pass therefore
    // sets fresh bits for the next pass instead of having them lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DistanceResult distanceResult = this.distanceResult;
    CountInfo countInfo = this.countInfo;
    GeneralDetails generalDetails = this.generalDetails;

    long duration;
    long length;
    int distanceVisibility;
    // Mask 9 is the distance bit or the full-invalidate bit. A null result gives zero length and
    // duration and hides the distance views with GONE, which also removes their space. A result
    // with length 1200, for example, passes 1200 to bindDistance unchanged.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean hasDistanceResult = distanceResult != null;
      if ((dirtyFlags & 0x9L) != 0) {
        // Bits from 0x10 upward are set only on the local copy, to mark which branch was taken.
        // They are never written back to mDirtyFlags.
        dirtyFlags |= hasDistanceResult ? 0x800L : 0x400L;
      }
      if (distanceResult != null) {
        duration = distanceResult.getDuration();
        length = distanceResult.getLength();
      } else {
        duration = 0L;
        length = 0L;
      }
      distanceVisibility = hasDistanceResult ? View.VISIBLE : View.GONE;
    } else {
      // These defaults are never applied, because the matching writes below run under the same
      // mask that this branch excludes.
      length = 0L;
      duration = 0L;
      distanceVisibility = View.VISIBLE;
    }

    String reviewCountLabel;
    String avgRatingLabel;
    float avgRatingValue;
    boolean hasAvgRating;
    int reviewCountVisibility;
    // Mask e covers the count bit, the details bit and bit 8, because the actions row depends on
    // both the rating and the place type.
    if ((dirtyFlags & 0xeL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {
        // A missing CountInfo still yields the label "(0)" but hides it with INVISIBLE, which
        // keeps its space. Twelve reviews give "(12)".
        int reviewCount = countInfo != null ? countInfo.getReviewCount() : 0;
        boolean countInfoNull = countInfo == null;
        if ((dirtyFlags & 0xaL) != 0) {
          dirtyFlags |= countInfoNull ? 0x20L : 0x10L;
        }
        reviewCountVisibility = countInfoNull ? View.INVISIBLE : View.VISIBLE;
        reviewCountLabel = "(" + reviewCount + ")";
      } else {
        reviewCountLabel = null;
        reviewCountVisibility = View.VISIBLE;
      }
      // Read even when only the details bit is dirty, since the actions row's visibility needs to
      // know whether an average exists.
      Float avgRating = countInfo != null ? countInfo.getAvgRating() : null;
      if ((dirtyFlags & 0xaL) != 0) {
        // Built by string concatenation of the boxed value, so 4.5 gives "4.5". safeUnbox turns a
        // null average into 0 for the rating bar.
        avgRatingLabel = "" + avgRating;
        avgRatingValue = ViewDataBinding.safeUnbox(avgRating);
      } else {
        avgRatingLabel = null;
        avgRatingValue = 0.0F;
      }
      hasAvgRating = avgRating != null;
      if ((dirtyFlags & 0xeL) != 0) {
        dirtyFlags |= hasAvgRating ? 0x80000L : 0x40000L;
      }
    } else {
      reviewCountLabel = null;
      avgRatingLabel = null;
      avgRatingValue = 0.0F;
      hasAvgRating = false;
      reviewCountVisibility = View.VISIBLE;
    }

    boolean hasPlaceId;
    int detailsPlaceholderVisibility;
    String address;
    String placeName;
    String placeId;
    int elocIconVisibility;
    // Mask c is the details bit or bit 8. Null details show the placeholder view in slot 8 and
    // leave address, name and id null, which empties those texts.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean hasGeneralDetails = generalDetails != null;
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= hasGeneralDetails ? 0x80L : 0x40L;
      }
      if (generalDetails != null) {
        address = generalDetails.getAddress();
        placeName = generalDetails.getPlaceName();
        placeId = generalDetails.getPlaceId();
      } else {
        address = null;
        placeName = null;
        placeId = null;
      }
      detailsPlaceholderVisibility = hasGeneralDetails ? View.GONE : View.VISIBLE;
      // The place id drives both the link shown in phoneText and the icon in slot 9. The icon
      // turns INVISIBLE, not GONE, when the id is missing.
      hasPlaceId = placeId != null;
      if ((dirtyFlags & 0xcL) != 0) {
        if (hasPlaceId) {
          dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
        } else {
          dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
        }
      }
      elocIconVisibility = hasPlaceId ? View.VISIBLE : View.INVISIBLE;
    } else {
      placeId = null;
      address = null;
      placeName = null;
      elocIconVisibility = View.VISIBLE;
      hasPlaceId = false;
      detailsPlaceholderVisibility = View.VISIBLE;
    }
    // Bit 0x20000 is set only when a place id exists. In that case the link is the fixed prefix
    // followed by the id; otherwise it stays null.
    String placeLink = (dirtyFlags & 0x20000L) != 0 ? "evtetro.com/" + placeId : null;

    // Rating row is shown only for rated places whose type is neither a house name nor a house number
    String placeType;
    boolean ratedAndNotHouseName;
    // Bit 0x80000 means an average rating exists, and only then is the type fetched and compared
    // with HOUSE_NAME.
    if ((dirtyFlags & 0x80000L) != 0) {
      placeType = generalDetails != null ? generalDetails.getType() : null;
      ratedAndNotHouseName = !"HOUSE_NAME".equals(placeType);
    } else {
      placeType = null;
      ratedAndNotHouseName = false;
    }
    // With a place id the link is shown, and without one an empty string is set. The value is null
    // when the details group is not being rewritten, where it is never used.
    String elocLink = (dirtyFlags & 0xcL) != 0 ? (hasPlaceId ? placeLink : "") : null;
    if ((dirtyFlags & 0xeL) != 0) {
      // Without an average the flag is cleared, so bit 0x200 below marks exactly this case: a
      // rating is present and the type is not HOUSE_NAME.
      if (!hasAvgRating) {
        ratedAndNotHouseName = false;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        dirtyFlags |= ratedAndNotHouseName ? 0x200L : 0x100L;
      }
    } else {
      ratedAndNotHouseName = false;
    }
    // The HOUSE_NUMBER test runs only when bit 0x200 is set. Trace: an average of 4.0 with type
    // HOUSE_NUMBER sets 0x200, fails this test and leaves the actions row INVISIBLE. The same
    // average with any other type makes the row VISIBLE.
    boolean showRating = (dirtyFlags & 0x200L) != 0
        && !"HOUSE_NUMBER".equals(generalDetails != null ? generalDetails.getType() : placeType);
    int ratingVisibility;
    if ((dirtyFlags & 0xeL) != 0) {
      if (!ratedAndNotHouseName) {
        showRating = false;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        dirtyFlags |= showRating ? 0x8000L : 0x4000L;
      }
      ratingVisibility = showRating ? View.VISIBLE : View.INVISIBLE;
    } else {
      ratingVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView12.setVisibility(distanceVisibility);
      PoiInfoBinder.bindDistance(this.distanceText, length);
      this.distanceText.setVisibility(distanceVisibility);
      PoiInfoBinder.bindDuration(this.durationText, duration);
      this.durationText.setVisibility(distanceVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView8.setVisibility(detailsPlaceholderVisibility);
      this.mboundView9.setVisibility(elocIconVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
      // phoneText is the view that shows the place link.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, elocLink);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, placeName);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      PoiInfoBinder.bindRating(this.ratingBar, avgRatingValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, avgRatingLabel);
      // emailText is the view that shows the review count label and takes its visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, reviewCountLabel);
      this.emailText.setVisibility(reviewCountVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.actionsLayout.setVisibility(ratingVisibility);
    }
  }
}
