package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

/**
 * View references for header_search_view. It holds no bound variables.
 */
public abstract class EmptyStateBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView cancelLocation;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView poorInternetConnectionTextView;

  @NonNull
  public final ImageButton searchClearBtn;

  @NonNull
  public final ImageButton searchFilter;

  @NonNull
  public final ImageView searchFilterBadge;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLayoutParent;

  @NonNull
  public final ContentLoadingProgressBar searchProgress;

  @NonNull
  public final ImageButton searchVoice;

  @NonNull
  public final LinearLayout suggestionInfoLayout;

  @NonNull
  public final TextView textViewNoConnection;

  @NonNull
  public final Toolbar toolbarSimple;

  protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView cancelLocation
      , AppBarLayout appBarLayout
      , TextView poorInternetConnectionTextView
      , ImageButton searchClearBtn
      , ImageButton searchFilter
      , ImageView searchFilterBadge
      , ImageView searchIcon
      , EditText searchInput
      , LinearLayout searchLayoutParent
      , ContentLoadingProgressBar searchProgress
      , ImageButton searchVoice
      , LinearLayout suggestionInfoLayout
      , TextView textViewNoConnection
      , Toolbar toolbarSimple
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLocation = cancelLocation;
    this.appBarLayout = appBarLayout;
    this.poorInternetConnectionTextView = poorInternetConnectionTextView;
    this.searchClearBtn = searchClearBtn;
    this.searchFilter = searchFilter;
    this.searchFilterBadge = searchFilterBadge;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayoutParent = searchLayoutParent;
    this.searchProgress = searchProgress;
    this.searchVoice = searchVoice;
    this.suggestionInfoLayout = suggestionInfoLayout;
    this.textViewNoConnection = textViewNoConnection;
    this.toolbarSimple = toolbarSimple;
  }

  @NonNull
  public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((EmptyStateBinding2)inflateInternal(inflater, R.layout.header_search_view, root, attachToRoot, component));
  }
}
