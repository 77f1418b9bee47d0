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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weldazo.maps.R;

/**
 * View references for fragment_edit_event. It holds no bound variables.
 */
public abstract class AbstractCreateEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnPublishUnpublish;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayoutCreateEvent;

  @NonNull
  public final FrameLayout containerBanner;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final FloatingActionButton fabEventsCamera;

  @NonNull
  public final ImageView imageViewBannerImage;

  @NonNull
  public final ContentCreateEventBinding contentCreateEvent;

  @NonNull
  public final AppBarInclude contentCreateEventSecond;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewUploadBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarNext;

  protected AbstractCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , AppCompatButton btnPublishUnpublish
      , AppCompatButton btnUpdate
      , CollapsingToolbarLayout collapsingLayoutCreateEvent
      , FrameLayout containerBanner
      , LinearLayout containerButtons
      , FloatingActionButton fabEventsCamera
      , ImageView imageViewBannerImage
      , ContentCreateEventBinding contentCreateEvent
      , AppBarInclude contentCreateEventSecond
      , NestedScrollView nestedScrollView
      , TextView textViewUploadBanner
      , Toolbar toolbar
      , TextView toolbarNext
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnPublishUnpublish = btnPublishUnpublish;
    this.btnUpdate = btnUpdate;
    this.collapsingLayoutCreateEvent = collapsingLayoutCreateEvent;
    this.containerBanner = containerBanner;
    this.containerButtons = containerButtons;
    this.fabEventsCamera = fabEventsCamera;
    this.imageViewBannerImage = imageViewBannerImage;
    this.contentCreateEvent = contentCreateEvent;
    this.contentCreateEventSecond = contentCreateEventSecond;
    this.nestedScrollView = nestedScrollView;
    this.textViewUploadBanner = textViewUploadBanner;
    this.toolbar = toolbar;
    this.toolbarNext = toolbarNext;
  }

  @NonNull
  public static AbstractCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractCreateEventBinding)inflateInternal(inflater, R.layout.fragment_edit_event, root, attachToRoot, component));
  }
}
