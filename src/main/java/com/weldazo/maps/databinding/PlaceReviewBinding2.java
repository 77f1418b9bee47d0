/*
 * Binds a place-review layout from three values, a Review, a StarCount and a CountInfo, plus an
 * included comment layout. Each setter stores its value, sets its own dirty bit (2, 4 or 8) and
 * requests a rebind, while invalidateAll sets bit 16, which every group mask includes.
 * executeBindings copies and clears the bits under the lock, then recomputes only the groups whose
 * mask matches. Review and count info drive the rating container, review alone drives the actions
 * row, star counts drive the five count texts, and count info drives the average rating, count
 * text, rootLayout and userName visibility. The included binding is executed at the end of every
 * pass.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.place.StarCount;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PlaceReviewBinding2 extends PlaceReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 37 matches the slots given to mapBindings; setIncludes records that the
        // item_place_comment layout included under slot 0 puts its binding in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, new String[]{"item_place_comment"}, new int[]{11}, new int[]{R.layout.item_place_comment});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 11 have no id entry: 0 to 10 are views found through binding tags, and 11 is
        // the included binding. The ids here fill slots 12 to 36, which must stay below 37.
        sViewsWithIds.put(R.id.item_review_rating_avg, 12);
        sViewsWithIds.put(R.id.item_review_rating_bar_5, 13);
        sViewsWithIds.put(R.id.item_review_rating_bar_4, 14);
        sViewsWithIds.put(R.id.item_review_rating_bar_3, 15);
        sViewsWithIds.put(R.id.item_review_rating_bar_2, 16);
        sViewsWithIds.put(R.id.item_review_rating_bar_1, 17);
        sViewsWithIds.put(R.id.review_user_image, 18);
        sViewsWithIds.put(R.id.review_text, 19);
        sViewsWithIds.put(R.id.more_option, 20);
        sViewsWithIds.put(R.id.item_world_view_rating_bar, 21);
        sViewsWithIds.put(R.id.point_view, 22);
        sViewsWithIds.put(R.id.review_date_text, 23);
        sViewsWithIds.put(R.id.review_desc, 24);
        sViewsWithIds.put(R.id.item_image_view_layout, 25);
        sViewsWithIds.put(R.id.item_image_view, 26);
        sViewsWithIds.put(R.id.numberOfItem, 27);
        sViewsWithIds.put(R.id.helpful_text_layout, 28);
        sViewsWithIds.put(R.id.audio_image_view, 29);
        sViewsWithIds.put(R.id.video_image_view, 30);
        sViewsWithIds.put(R.id.helpful_text, 31);
        sViewsWithIds.put(R.id.comment_count, 32);
        sViewsWithIds.put(R.id.item_review_heading_action_like_txt, 33);
        sViewsWithIds.put(R.id.item_world_view_action_reply_txt, 34);
        sViewsWithIds.put(R.id.item_world_view_action_share_txt, 35);
        sViewsWithIds.put(R.id.viewAllComment, 36);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16. After
     * construction the field only carries bits 1 to 16; the larger bits are set on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public PlaceReviewBinding2(DataBindingComponent bindingComponent, View root) {
        // 37 slots, indices 0 to 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private boolean onCommentChanged(CommentItemBinding Comment, int fieldId) {
        // Only field id 0 dirties this binding, with bit 1; any other id returns false and changes
        // nothing. Bit 1 is in no group mask, so a pass that sees only bit 1 updates none of this
        // layout's own views.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setCountInfo(CountInfo countInfo) {
        this.countInfo = countInfo;
        synchronized (this) {
            // Bit 8 lies in masks 24 and 26, so a new count info recomputes the rating, count text
            // and visibilities, and also the rating container.
            dirtyFlags |= 8L;
        }
        // 38 is the id setVariable matches for count info.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen together under the lock; a setter running later sets its bit
            // again and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reading the three fields once keeps every group in this pass on the same values.
        Review reviewValue = review;
        StarCount starCountValue = starCount;
        CountInfo countInfoValue = countInfo;
        boolean reviewNonNull;
        int reviewActionsVisibility;
        // Mask 26 covers review (2), count info (8) and invalidateAll (16), the changes after
        // which review's nullness matters.
        if ((dirtyFlags & 26L) != 0L) {
            reviewNonNull = reviewValue != null;
            if ((dirtyFlags & 18L) != 0L) {
                dirtyFlags |= reviewNonNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 26L) != 0L) {
                if (reviewNonNull) {
                    dirtyFlags |= 65536L;
                } else {
                    // Bit 32768 records a null review; the count-info test below counts only when
                    // this bit is set, since a present review already shows the rating container.
                    dirtyFlags |= 32768L;
                }
            }
            // The actions hide only when review is null and bit 2 or 16 is set. If only count info
            // changed, the value stays VISIBLE but is not applied, because that step checks mask
            // 18.
            if ((dirtyFlags & 18L) != 0L && !reviewNonNull) {
                reviewActionsVisibility = View.GONE;
            } else {
                reviewActionsVisibility = View.VISIBLE;
            }
        } else {
            reviewNonNull = false;
            reviewActionsVisibility = View.VISIBLE;
        }
        // Stays null when count info is null, and safeUnbox below turns that into 0.
        Float avgRating = null;
        String starCountTwoStarToStringInt;
        String starCountFiveStarToStringInt;
        String starCountThreeStarToStringInt;
        String starCountOneStarToStringInt;
        String starCountFourStarToStringInt;
        if ((dirtyFlags & 20L) != 0L) {
            int fourStar;
            int twoStar;
            int fiveStar;
            int threeStar;
            int oneStar;
            // A null StarCount leaves every count at 0, so all five texts show "0".
            if (starCountValue != null) {
                twoStar = starCountValue.getTwoStar();
                fiveStar = starCountValue.getFiveStar();
                threeStar = starCountValue.getThreeStar();
                oneStar = starCountValue.getOneStar();
                fourStar = starCountValue.getFourStar();
            } else {
                twoStar = 0;
                fourStar = 0;
                oneStar = 0;
                fiveStar = 0;
                threeStar = 0;
            }
            // Concatenating with "" gives the decimal text, for example 12 becomes "12".
            starCountTwoStarToStringInt = "" + twoStar;
            starCountFiveStarToStringInt = "" + fiveStar;
            starCountThreeStarToStringInt = "" + threeStar;
            starCountOneStarToStringInt = "" + oneStar;
            starCountFourStarToStringInt = "" + fourStar;
        } else {
            starCountTwoStarToStringInt = null;
            starCountFourStarToStringInt = null;
            starCountOneStarToStringInt = null;
            starCountFiveStarToStringInt = null;
            starCountThreeStarToStringInt = null;
        }
        long countInfoFlags = dirtyFlags & 24L;
        int countInfoReviewCount;
        String countInfoReviewCountToStringInt;
        float countInfoAvgRatingF;
        boolean avgRatingNull;
        int rootLayoutVisibility;
        // Example: an avgRating of 4.5 with a reviewCount of 2 gives rating 4.5, count text "2"
        // and a visible rootLayout. A null count info gives count 0, text "0", rating 0 and
        // rootLayout GONE.
        if (countInfoFlags != 0L) {
            if (countInfoValue != null) {
                countInfoReviewCount = countInfoValue.getReviewCount();
                avgRating = countInfoValue.getAvgRating();
            } else {
                countInfoReviewCount = 0;
            }
            countInfoReviewCountToStringInt = "" + countInfoReviewCount;
            // safeUnbox maps a null rating to 0.0f for the rating bar.
            countInfoAvgRatingF = safeUnbox(avgRating);
            avgRatingNull = avgRating == null;
            if (countInfoFlags != 0L) {
                if (avgRatingNull) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 512L;
                    // Bit 2048 records that an average rating exists; the userName test below
                    // compares the review count only when it is set.
                    dirtyFlags |= 2048L;
                }
            }
            rootLayoutVisibility = avgRatingNull ? View.GONE : View.VISIBLE;
        } else {
            countInfoReviewCount = 0;
            avgRatingNull = false;
            rootLayoutVisibility = View.VISIBLE;
            countInfoReviewCountToStringInt = null;
            countInfoAvgRatingF = 0.0F;
        }
        // With a rating present, fewer than 4 reviews hides userName: a count of 3 gives GONE, and
        // 4 or more gives VISIBLE.
        boolean hideUserName = (dirtyFlags & 2048L) != 0L && countInfoReviewCount < 4;
        // True only when review is null and count info is present; when review is present, the
        // container is shown through reviewNonNull instead.
        boolean countInfoNonNull = (dirtyFlags & 32768L) != 0L && countInfoValue != null;
        long userNameFlags = dirtyFlags & 24L;
        int userNameVisibility;
        if (userNameFlags != 0L) {
            // A missing average rating hides userName whatever the review count.
            if (avgRatingNull) {
                hideUserName = true;
            }
            if (userNameFlags != 0L) {
                dirtyFlags |= hideUserName ? 64L : 32L;
            }
            userNameVisibility = hideUserName ? View.GONE : View.VISIBLE;
        } else {
            userNameVisibility = View.VISIBLE;
        }
        // The rating container stays visible while either a review or the count info is present
        long ratingContainerFlags = dirtyFlags & 26L;
        int ratingContainerVisibility;
        if (ratingContainerFlags != 0L) {
            boolean showRatingContainer = reviewNonNull || countInfoNonNull;
            if (ratingContainerFlags != 0L) {
                dirtyFlags |= showRatingContainer ? 256L : 128L;
            }
            ratingContainerVisibility = showRatingContainer ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because the apply step below uses the same mask 26.
            ratingContainerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 26L) != 0L) {
            this.ratingContainer.setVisibility(ratingContainerVisibility);
        }
        if ((dirtyFlags & 24L) != 0L) {
            // averageRating receives the unboxed rating, while averageText receives the review
            // count, not the rating.
            RatingBarBindingAdapter.setRating(this.averageRating, countInfoAvgRatingF);
            TextViewBindingAdapter.setText(this.averageText, countInfoReviewCountToStringInt);
            // rootLayout is the view from slot 2, hidden whenever count info has no average
            // rating.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.userName.setVisibility(userNameVisibility);
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.oneStarCount, starCountOneStarToStringInt);
            TextViewBindingAdapter.setText(this.twoStarCount, starCountTwoStarToStringInt);
            TextViewBindingAdapter.setText(this.threeStarCount, starCountThreeStarToStringInt);
            TextViewBindingAdapter.setText(this.fourStarCount, starCountFourStarToStringInt);
            TextViewBindingAdapter.setText(this.fiveStarCount, starCountFiveStarToStringInt);
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.actionsContainer.setVisibility(reviewActionsVisibility);
        }
        // Runs after this layout's own views are set, on every pass, so the included binding
        // updates even when none of this binding's masks matched.
        executeBindingsOn(headerLayout);
    }

    @Override
    public void setReview(Review review) {
        this.review = review;
        synchronized (this) {
            // Bit 2 lies in masks 18 and 26, so a review change updates both the actions row and
            // the rating container.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setStarCount(StarCount starCount) {
        this.starCount = starCount;
        synchronized (this) {
            // Bit 4 lies only in mask 20, which covers the five star count texts.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // covers both.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit shared by every group mask, so the next pass recomputes all groups;
            // the included binding is invalidated separately.
            dirtyFlags = 16L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, matching the count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onCommentChanged((CommentItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner Owner) {
        super.setLifecycleOwner(Owner);
        // Hands the same owner to the included binding, so both observe through one lifecycle.
        headerLayout.setLifecycleOwner(Owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (156 == variableId) {
            // Each branch casts the value, so a wrong type throws ClassCastException; unknown ids
            // return false and change nothing.
            setReview((Review) variable);
        } else if (189 == variableId) {
            setStarCount((StarCount) variable);
        } else if (38 == variableId) {
            setCountInfo((CountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PlaceReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count that onFieldChange handles as the CommentItemBinding.
        // Views follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[29]
                , (TextView) bindings[32]
                , (CommentItemBinding) bindings[11]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[31]
                , (ConstraintLayout) bindings[28]
                , (ImageView) bindings[26]
                , (FrameLayout) bindings[25]
                , (TextView) bindings[33]
                , (TextView) bindings[12]
                , (ProgressBar) bindings[17]
                , (ProgressBar) bindings[16]
                , (ProgressBar) bindings[15]
                , (ProgressBar) bindings[14]
                , (ProgressBar) bindings[13]
                , (RatingBar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (RatingBar) bindings[21]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[20]
                , (TextView) bindings[27]
                , (View) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (CircleImageView) bindings[18]
                , (TextView) bindings[1]
                , (ImageView) bindings[30]
                , (TextView) bindings[36]
        );
        // Marks the included binding as contained by this one before the tags are cleared and the
        // first invalidateAll runs.
        setContainedBinding(this.headerLayout);
        this.ratingContainer.setTag(null);
        this.averageRating.setTag(null);
        this.oneStarCount.setTag(null);
        this.twoStarCount.setTag(null);
        this.threeStarCount.setTag(null);
        this.fourStarCount.setTag(null);
        this.fiveStarCount.setTag(null);
        this.averageText.setTag(null);
        this.actionsContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Invalidates this binding and the included one, leaving a full pass pending.
        invalidateAll();
    }
}
