package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for layout_fragment_evtetro_pin. It has no variables; the search bar and the pin bottom sheet are exposed as fields.
 */
public abstract class LayoutFragmentEvtetroPinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomSheetBehaviour;

  @NonNull
  public final Button createPinButton;

  @NonNull
  public final TextView createPinLink;

  @NonNull
  public final TextView exactPinAddressText;

  @NonNull
  public final TextView exactPinElocText;

  @NonNull
  public final LinearLayout exactPinLayout;

  @NonNull
  public final TextView exactPinNameText;

  @NonNull
  public final Button findPinsButton;

  @NonNull
  public final TextView findPinsHint;

  @NonNull
  public final LinearLayout findPinsLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout noExactPinLayout;

  @NonNull
  public final RecyclerView pinsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView suggestionsHeader;

  @NonNull
  public final LinearLayout suggestionsLayout;

  @NonNull
  public final View topBackground;

  protected LayoutFragmentEvtetroPinBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backButton
      , LinearLayout bottomSheetBehaviour
      , Button createPinButton
      , TextView createPinLink
      , TextView exactPinAddressText
      , TextView exactPinElocText
      , LinearLayout exactPinLayout
      , TextView exactPinNameText
      , Button findPinsButton
      , TextView findPinsHint
      , LinearLayout findPinsLayout
      , TextView noDataText
      , LinearLayout noExactPinLayout
      , RecyclerView pinsRecyclerView
      , ProgressBar progressBar
      , LinearLayout resultsLayout
      , TextView searchText
      , TextView suggestionsHeader
      , LinearLayout suggestionsLayout
      , View topBackground
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheetBehaviour = bottomSheetBehaviour;
    this.createPinButton = createPinButton;
    this.createPinLink = createPinLink;
    this.exactPinAddressText = exactPinAddressText;
    this.exactPinElocText = exactPinElocText;
    this.exactPinLayout = exactPinLayout;
    this.exactPinNameText = exactPinNameText;
    this.findPinsButton = findPinsButton;
    this.findPinsHint = findPinsHint;
    this.findPinsLayout = findPinsLayout;
    this.noDataText = noDataText;
    this.noExactPinLayout = noExactPinLayout;
    this.pinsRecyclerView = pinsRecyclerView;
    this.progressBar = progressBar;
    this.resultsLayout = resultsLayout;
    this.searchText = searchText;
    this.suggestionsHeader = suggestionsHeader;
    this.suggestionsLayout = suggestionsLayout;
    this.topBackground = topBackground;
  }

  @NonNull
  public static LayoutFragmentEvtetroPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentEvtetroPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LayoutFragmentEvtetroPinBinding)inflateInternal(inflater, R.layout.layout_fragment_evtetro_pin, root, attachToRoot, component));
  }
}
