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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for item_world_view_event. It holds no bound variables.
 */
public abstract class WorldViewItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final TextView helpfulText;

  @NonNull
  public final ImageView imageViewTag;

  @NonNull
  public final TextView itemWorldViewActionFlagTxt;

  @NonNull
  public final FrameLayout itemWorldViewActionFlagWrapper;

  @NonNull
  public final LinearLayout itemWorldViewActionLayout;

  @NonNull
  public final TextView itemWorldViewActionLikeTxt;

  @NonNull
  public final FrameLayout itemWorldViewActionLikeWrapper;

  @NonNull
  public final CircleImageView itemWorldViewIcon;

  @NonNull
  public final LinearLayout itemWorldViewInfoContainer;

  @NonNull
  public final TextView itemWorldViewInfoDate;

  @NonNull
  public final TextView itemWorldViewInfoLocation;

  @NonNull
  public final TextView itemWorldViewInfoTime;

  @NonNull
  public final TextView itemWorldViewPlaceTextView;

  @NonNull
  public final TextView itemWorldViewStatusTextView;

  @NonNull
  public final View view;

  protected WorldViewItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout containerImage
      , TextView helpfulText
      , ImageView imageViewTag
      , TextView itemWorldViewActionFlagTxt
      , FrameLayout itemWorldViewActionFlagWrapper
      , LinearLayout itemWorldViewActionLayout
      , TextView itemWorldViewActionLikeTxt
      , FrameLayout itemWorldViewActionLikeWrapper
      , CircleImageView itemWorldViewIcon
      , LinearLayout itemWorldViewInfoContainer
      , TextView itemWorldViewInfoDate
      , TextView itemWorldViewInfoLocation
      , TextView itemWorldViewInfoTime
      , TextView itemWorldViewPlaceTextView
      , TextView itemWorldViewStatusTextView
      , View view
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImage = containerImage;
    this.helpfulText = helpfulText;
    this.imageViewTag = imageViewTag;
    this.itemWorldViewActionFlagTxt = itemWorldViewActionFlagTxt;
    this.itemWorldViewActionFlagWrapper = itemWorldViewActionFlagWrapper;
    this.itemWorldViewActionLayout = itemWorldViewActionLayout;
    this.itemWorldViewActionLikeTxt = itemWorldViewActionLikeTxt;
    this.itemWorldViewActionLikeWrapper = itemWorldViewActionLikeWrapper;
    this.itemWorldViewIcon = itemWorldViewIcon;
    this.itemWorldViewInfoContainer = itemWorldViewInfoContainer;
    this.itemWorldViewInfoDate = itemWorldViewInfoDate;
    this.itemWorldViewInfoLocation = itemWorldViewInfoLocation;
    this.itemWorldViewInfoTime = itemWorldViewInfoTime;
    this.itemWorldViewPlaceTextView = itemWorldViewPlaceTextView;
    this.itemWorldViewStatusTextView = itemWorldViewStatusTextView;
    this.view = view;
  }

  @NonNull
  public static WorldViewItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorldViewItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((WorldViewItemBaseBinding)inflateInternal(inflater, R.layout.item_world_view_event, root, attachToRoot, component));
  }
}
