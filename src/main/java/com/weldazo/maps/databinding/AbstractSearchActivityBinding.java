package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.R;

/**
 * View references for layout_filter_search_fragment. It holds no bound variables.
 */
public abstract class AbstractSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final AppCompatButton buttonRetryNoDataFound;

  @NonNull
  public final AppCompatButton buttonRetrySomethingWrong;

  @NonNull
  public final ImageView imageViewNoConnection;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final ImageView imageViewSomeThingWentWrong;

  @NonNull
  public final ConstraintLayout layoutNoDataFound;

  @NonNull
  public final ConstraintLayout layoutNoInternetConnection;

  @NonNull
  public final ConstraintLayout layoutSomethingWentWrong;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextView textViewApply;

  @NonNull
  public final TextView textViewNoDataExplanation;

  @NonNull
  public final TextView textViewNoDataFound;

  @NonNull
  public final TextView textViewNoInternetConnection;

  @NonNull
  public final TextView textViewNoInternetExplanation;

  @NonNull
  public final TextView textViewSomethingWentWrong;

  @NonNull
  public final TextView textViewSomethingWentWrongExplanation;

  @NonNull
  public final Toolbar toolbar;

  protected AbstractSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBar
      , LinearLayout bottomLayout
      , AppCompatButton buttonRetry
      , AppCompatButton buttonRetryNoDataFound
      , AppCompatButton buttonRetrySomethingWrong
      , ImageView imageViewNoConnection
      , ImageView imageViewNoDataFound
      , ImageView imageViewSomeThingWentWrong
      , ConstraintLayout layoutNoDataFound
      , ConstraintLayout layoutNoInternetConnection
      , ConstraintLayout layoutSomethingWentWrong
      , RecyclerView recyclerSearch
      , TextView textViewApply
      , TextView textViewNoDataExplanation
      , TextView textViewNoDataFound
      , TextView textViewNoInternetConnection
      , TextView textViewNoInternetExplanation
      , TextView textViewSomethingWentWrong
      , TextView textViewSomethingWentWrongExplanation
      , Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.buttonRetry = buttonRetry;
    this.buttonRetryNoDataFound = buttonRetryNoDataFound;
    this.buttonRetrySomethingWrong = buttonRetrySomethingWrong;
    this.imageViewNoConnection = imageViewNoConnection;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.imageViewSomeThingWentWrong = imageViewSomeThingWentWrong;
    this.layoutNoDataFound = layoutNoDataFound;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutSomethingWentWrong = layoutSomethingWentWrong;
    this.recyclerSearch = recyclerSearch;
    this.textViewApply = textViewApply;
    this.textViewNoDataExplanation = textViewNoDataExplanation;
    this.textViewNoDataFound = textViewNoDataFound;
    this.textViewNoInternetConnection = textViewNoInternetConnection;
    this.textViewNoInternetExplanation = textViewNoInternetExplanation;
    this.textViewSomethingWentWrong = textViewSomethingWentWrong;
    this.textViewSomethingWentWrongExplanation = textViewSomethingWentWrongExplanation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AbstractSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractSearchActivityBinding)inflateInternal(inflater, R.layout.layout_filter_search_fragment, root, attachToRoot, component));
  }
}
