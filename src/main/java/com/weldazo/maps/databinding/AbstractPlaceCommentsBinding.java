package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for layout_item_place_issue. It holds no bound variables.
 */
public abstract class AbstractPlaceCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final CommentItemBinding commentItem;

  @NonNull
  public final TextView helpfulText;

  @NonNull
  public final ConstraintLayout helpfulTextLayout;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final FrameLayout itemImageViewLayout;

  @NonNull
  public final TextView itemWorldViewActionLikeTxt;

  @NonNull
  public final TextView itemWorldViewActionReplyTxt;

  @NonNull
  public final TextView itemWorldViewActionShareTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView moreOption;

  @NonNull
  public final TextView numberOfItem;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView reportIssueDesc;

  @NonNull
  public final TextView reportReportedDate;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final CircleImageView reportUserImage;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView viewAllComment;

  protected AbstractPlaceCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView audioImageView
      , TextView commentCount
      , CommentItemBinding commentItem
      , TextView helpfulText
      , ConstraintLayout helpfulTextLayout
      , ImageView itemImageView
      , FrameLayout itemImageViewLayout
      , TextView itemWorldViewActionLikeTxt
      , TextView itemWorldViewActionReplyTxt
      , TextView itemWorldViewActionShareTxt
      , ConstraintLayout mainLayout
      , ImageView moreOption
      , TextView numberOfItem
      , LinearLayout rootLayout
      , TextView reportIssueDesc
      , TextView reportReportedDate
      , TextView reportText
      , CircleImageView reportUserImage
      , ImageView videoImageView
      , TextView viewAllComment
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.commentCount = commentCount;
    this.commentItem = commentItem;
    this.helpfulText = helpfulText;
    this.helpfulTextLayout = helpfulTextLayout;
    this.itemImageView = itemImageView;
    this.itemImageViewLayout = itemImageViewLayout;
    this.itemWorldViewActionLikeTxt = itemWorldViewActionLikeTxt;
    this.itemWorldViewActionReplyTxt = itemWorldViewActionReplyTxt;
    this.itemWorldViewActionShareTxt = itemWorldViewActionShareTxt;
    this.mainLayout = mainLayout;
    this.moreOption = moreOption;
    this.numberOfItem = numberOfItem;
    this.rootLayout = rootLayout;
    this.reportIssueDesc = reportIssueDesc;
    this.reportReportedDate = reportReportedDate;
    this.reportText = reportText;
    this.reportUserImage = reportUserImage;
    this.videoImageView = videoImageView;
    this.viewAllComment = viewAllComment;
  }

  @NonNull
  public static AbstractPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractPlaceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractPlaceCommentsBinding)inflateInternal(inflater, R.layout.layout_item_place_issue, root, attachToRoot, component));
  }
}
