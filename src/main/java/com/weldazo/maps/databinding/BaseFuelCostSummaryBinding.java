package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for fragment_toll_summary_dialog. It holds no bound variables.
 */
public abstract class BaseFuelCostSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ConstraintLayout layoutFuelCostSummary;

  @NonNull
  public final RecyclerView recyclerViewToll;

  @NonNull
  public final TextView textViewCostSummary;

  @NonNull
  public final TextView textViewFuelCost;

  @NonNull
  public final TextView textViewFuelCostInfo;

  @NonNull
  public final TextView textViewFuelEfficiencySummary;

  @NonNull
  public final TextView textViewFuelTypeSelected;

  @NonNull
  public final TextView textViewGrandTotal;

  @NonNull
  public final TextView textViewGrandTotalFee;

  @NonNull
  public final TextView textViewGrandTotalInfo;

  @NonNull
  public final TextView textViewNumberOfToll;

  @NonNull
  public final TextView textViewTollRoute;

  @NonNull
  public final TextView textViewTotalFuelCost;

  @NonNull
  public final TextView textViewTotalFuelCostDisplay;

  @NonNull
  public final TextView textViewTotalTollFee;

  protected BaseFuelCostSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewClose
      , ImageView imageViewEdit
      , ConstraintLayout layoutFuelCostSummary
      , RecyclerView recyclerViewToll
      , TextView textViewCostSummary
      , TextView textViewFuelCost
      , TextView textViewFuelCostInfo
      , TextView textViewFuelEfficiencySummary
      , TextView textViewFuelTypeSelected
      , TextView textViewGrandTotal
      , TextView textViewGrandTotalFee
      , TextView textViewGrandTotalInfo
      , TextView textViewNumberOfToll
      , TextView textViewTollRoute
      , TextView textViewTotalFuelCost
      , TextView textViewTotalFuelCostDisplay
      , TextView textViewTotalTollFee
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewEdit = imageViewEdit;
    this.layoutFuelCostSummary = layoutFuelCostSummary;
    this.recyclerViewToll = recyclerViewToll;
    this.textViewCostSummary = textViewCostSummary;
    this.textViewFuelCost = textViewFuelCost;
    this.textViewFuelCostInfo = textViewFuelCostInfo;
    this.textViewFuelEfficiencySummary = textViewFuelEfficiencySummary;
    this.textViewFuelTypeSelected = textViewFuelTypeSelected;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewGrandTotalFee = textViewGrandTotalFee;
    this.textViewGrandTotalInfo = textViewGrandTotalInfo;
    this.textViewNumberOfToll = textViewNumberOfToll;
    this.textViewTollRoute = textViewTollRoute;
    this.textViewTotalFuelCost = textViewTotalFuelCost;
    this.textViewTotalFuelCostDisplay = textViewTotalFuelCostDisplay;
    this.textViewTotalTollFee = textViewTotalTollFee;
  }

  @NonNull
  public static BaseFuelCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFuelCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BaseFuelCostSummaryBinding)inflateInternal(inflater, R.layout.fragment_toll_summary_dialog, root, attachToRoot, component));
  }
}
