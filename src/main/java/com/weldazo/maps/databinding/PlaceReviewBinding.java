/*
 * Binds a place review item: author avatars and names, a review title, body and rating, a photo,
 * like and comment counts, share, report, edit and delete actions, and a star breakdown of five
 * bars and five counts with an average. Three data objects, a CountInfo, a StarCount and a Review,
 * are kept in protected fields. Subclasses implement their setters, and the getters return the
 * stored values. headerLayout is the binding of an included comment layout rather than a view.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.CountInfo;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.place.StarCount;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlaceReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    /**
     * An included layout's binding, whose views are reached through its own fields.
     */
    @NonNull
    public final CommentItemBinding headerLayout;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView commentsText;
    @NonNull
    public final ProgressBar oneStarBar;
    @NonNull
    public final ProgressBar twoStarBar;
    @NonNull
    public final ProgressBar threeStarBar;
    @NonNull
    public final ProgressBar fourStarBar;
    @NonNull
    public final ProgressBar fiveStarBar;
    @NonNull
    public final RatingBar averageRating;
    @NonNull
    public final TextView oneStarCount;
    @NonNull
    public final TextView twoStarCount;
    @NonNull
    public final TextView threeStarCount;
    @NonNull
    public final TextView fourStarCount;
    @NonNull
    public final TextView fiveStarCount;
    @NonNull
    public final TextView averageText;
    @NonNull
    public final TextView reviewTitle;
    @NonNull
    public final TextView reviewBody;
    /**
     * A second RatingBar alongside averageRating, held as an independent view.
     */
    @NonNull
    public final RatingBar reviewRating;
    @NonNull
    public final ConstraintLayout actionsContainer;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView deleteText;
    /**
     * A circular image view from a third-party library, separate from avatarImage above.
     */
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView verifiedImage;
    @NonNull
    public final TextView timestampText;
    /**
     * Protected so subclass setters can store each value. All three start null and stay null
     * unless a subclass assigns them.
     */
    protected CountInfo countInfo;
    protected StarCount starCount;
    protected Review review;

    /**
     * The first three arguments go to ViewDataBinding. The thirty-six references that follow, one
     * of them the included header binding, are stored in field order without change.
     */
    protected PlaceReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView avatarImage, TextView nameText, CommentItemBinding headerLayout,
                                 LinearLayout ratingContainer, TextView dateText, ConstraintLayout contentContainer,
                                 ImageView photoImage, FrameLayout photoContainer, TextView likesText, TextView commentsText,
                                 ProgressBar oneStarBar, ProgressBar twoStarBar, ProgressBar threeStarBar, ProgressBar fourStarBar,
                                 ProgressBar fiveStarBar, RatingBar averageRating, TextView oneStarCount, TextView twoStarCount,
                                 TextView threeStarCount, TextView fourStarCount, TextView fiveStarCount, TextView averageText,
                                 TextView reviewTitle, TextView reviewBody, RatingBar reviewRating, ConstraintLayout actionsContainer,
                                 ImageView shareImage, TextView shareText, View separator, TextView reportText, TextView editText,
                                 TextView deleteText, CircleImageView userAvatar, TextView userName, ImageView verifiedImage,
                                 TextView timestampText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.ratingContainer = ratingContainer;
        this.dateText = dateText;
        this.contentContainer = contentContainer;
        this.photoImage = photoImage;
        this.photoContainer = photoContainer;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.oneStarBar = oneStarBar;
        this.twoStarBar = twoStarBar;
        this.threeStarBar = threeStarBar;
        this.fourStarBar = fourStarBar;
        this.fiveStarBar = fiveStarBar;
        this.averageRating = averageRating;
        this.oneStarCount = oneStarCount;
        this.twoStarCount = twoStarCount;
        this.threeStarCount = threeStarCount;
        this.fourStarCount = fourStarCount;
        this.fiveStarCount = fiveStarCount;
        this.averageText = averageText;
        this.reviewTitle = reviewTitle;
        this.reviewBody = reviewBody;
        this.reviewRating = reviewRating;
        this.actionsContainer = actionsContainer;
        this.shareImage = shareImage;
        this.shareText = shareText;
        this.separator = separator;
        this.reportText = reportText;
        this.editText = editText;
        this.deleteText = deleteText;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.verifiedImage = verifiedImage;
        this.timestampText = timestampText;
    }

    /**
     * Each concrete binding decides how to store the value and which views to refresh. All three
     * setters permit null.
     */
    public abstract void setCountInfo(@Nullable
    CountInfo countInfo);

    public abstract void setStarCount(@Nullable
    StarCount starCount);

    public abstract void setReview(@Nullable
    Review review);

    /**
     * Returns the field as stored, which is null until a subclass setter assigns it.
     */
    public CountInfo getCountInfo() {
        return countInfo;
    }

    /**
     * Same as getCountInfo, for the review.
     */
    public Review getReview() {
        return review;
    }

    /**
     * Same as getCountInfo, for the star counts.
     */
    public StarCount getStarCount() {
        return starCount;
    }
}
