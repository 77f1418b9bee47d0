package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.CommentItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for layout_item_place_review. It holds no bound variables.
 */
public abstract class PlaceReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final CommentItemBinding commentBinding;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView helpfulText;

  @NonNull
  public final ConstraintLayout helpfulTextLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final FrameLayout itemImageViewLayout;

  @NonNull
  public final TextView itemWorldViewActionLikeTxt;

  @NonNull
  public final TextView itemWorldViewActionReply;

  @NonNull
  public final TextView itemWorldViewActionShareTxt;

  @NonNull
  public final RatingBar itemWorldViewRatingBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView manageBy;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final TextView numberOfItem;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView reviewDateText;

  @NonNull
  public final TextView reviewDesc;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final CircleImageView reviewUserImage;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView viewAllComment;

  protected PlaceReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView audioImageView
      , CommentItemBinding commentBinding
      , TextView commentText
      , TextView helpfulText
      , ConstraintLayout helpfulTextLayout
      , LinearLayout rootLayout
      , ImageView itemImageView
      , FrameLayout itemImageViewLayout
      , TextView itemWorldViewActionLikeTxt
      , TextView itemWorldViewActionReply
      , TextView itemWorldViewActionShareTxt
      , RatingBar itemWorldViewRatingBar
      , ConstraintLayout mainLayout
      , TextView manageBy
      , ImageView moreOption
      , TextView numberOfItem
      , View pointView
      , TextView reviewDateText
      , TextView reviewDesc
      , TextView reviewText
      , CircleImageView reviewUserImage
      , ImageView videoImageView
      , TextView viewAllComment
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.commentBinding = commentBinding;
    this.commentText = commentText;
    this.helpfulText = helpfulText;
    this.helpfulTextLayout = helpfulTextLayout;
    this.rootLayout = rootLayout;
    this.itemImageView = itemImageView;
    this.itemImageViewLayout = itemImageViewLayout;
    this.itemWorldViewActionLikeTxt = itemWorldViewActionLikeTxt;
    this.itemWorldViewActionReply = itemWorldViewActionReply;
    this.itemWorldViewActionShareTxt = itemWorldViewActionShareTxt;
    this.itemWorldViewRatingBar = itemWorldViewRatingBar;
    this.mainLayout = mainLayout;
    this.manageBy = manageBy;
    this.moreOption = moreOption;
    this.numberOfItem = numberOfItem;
    this.pointView = pointView;
    this.reviewDateText = reviewDateText;
    this.reviewDesc = reviewDesc;
    this.reviewText = reviewText;
    this.reviewUserImage = reviewUserImage;
    this.videoImageView = videoImageView;
    this.viewAllComment = viewAllComment;
  }

  @NonNull
  public static PlaceReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlaceReviewItemBinding)inflateInternal(inflater, R.layout.layout_item_place_review, root, attachToRoot, component));
  }
}
