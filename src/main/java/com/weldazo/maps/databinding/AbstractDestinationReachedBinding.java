package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for fragment_navigation_finished. It holds no bound variables.
 */
public abstract class AbstractDestinationReachedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerDestinationReached;

  @NonNull
  public final TextView destinationTextView;

  @NonNull
  public final ImageButton finishedButton;

  @NonNull
  public final AppCompatButton knowMoreButton;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ImageButton okayButton;

  @NonNull
  public final RecyclerView tripStatsRecyclerView;

  @NonNull
  public final TextView tripStatsTextView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final LinearLayout weatherContainer;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView welcomeToAPlaceTextView;

  protected AbstractDestinationReachedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout containerButtons
      , LinearLayout containerDestinationReached
      , TextView destinationTextView
      , ImageButton finishedButton
      , AppCompatButton knowMoreButton
      , AppCompatButton okButton
      , ImageButton okayButton
      , RecyclerView tripStatsRecyclerView
      , TextView tripStatsTextView
      , View view
      , TextView weatherAqi
      , LinearLayout weatherContainer
      , ImageView weatherImg
      , TextView weatherTemp
      , TextView welcomeToAPlaceTextView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButtons = containerButtons;
    this.containerDestinationReached = containerDestinationReached;
    this.destinationTextView = destinationTextView;
    this.finishedButton = finishedButton;
    this.knowMoreButton = knowMoreButton;
    this.okButton = okButton;
    this.okayButton = okayButton;
    this.tripStatsRecyclerView = tripStatsRecyclerView;
    this.tripStatsTextView = tripStatsTextView;
    this.view = view;
    this.weatherAqi = weatherAqi;
    this.weatherContainer = weatherContainer;
    this.weatherImg = weatherImg;
    this.weatherTemp = weatherTemp;
    this.welcomeToAPlaceTextView = welcomeToAPlaceTextView;
  }

  @NonNull
  public static AbstractDestinationReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractDestinationReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractDestinationReachedBinding)inflateInternal(inflater, R.layout.fragment_navigation_finished, root, attachToRoot, component));
  }
}
