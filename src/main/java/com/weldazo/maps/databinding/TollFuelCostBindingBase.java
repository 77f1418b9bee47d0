package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for fragment_toll_cost. It holds no bound variables.
 */
public abstract class TollFuelCostBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFuelCost;

  @NonNull
  public final ImageView imageViewGrandTotalCost;

  @NonNull
  public final ImageView imageViewShowHideTollInfo;

  @NonNull
  public final ImageView imageViewTotalTollCost;

  @NonNull
  public final ConstraintLayout layoutAfterFuelCostCalculated;

  @NonNull
  public final ConstraintLayout layoutFuelAndTotalCost;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewToll;

  @NonNull
  public final TextView textViewAddUpdateFuelCost;

  @NonNull
  public final TextView textViewFuelCostInfo;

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

  @NonNull
  public final CommonAppBarBinding headerBinding;

  @NonNull
  public final View view1;

  protected TollFuelCostBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewFuelCost
      , ImageView imageViewGrandTotalCost
      , ImageView imageViewShowHideTollInfo
      , ImageView imageViewTotalTollCost
      , ConstraintLayout layoutAfterFuelCostCalculated
      , ConstraintLayout layoutFuelAndTotalCost
      , NestedScrollView nestedScrollView
      , RecyclerView recyclerViewToll
      , TextView textViewAddUpdateFuelCost
      , TextView textViewFuelCostInfo
      , TextView textViewGrandTotal
      , TextView textViewGrandTotalFee
      , TextView textViewGrandTotalInfo
      , TextView textViewNumberOfToll
      , TextView textViewTollRoute
      , TextView textViewTotalFuelCost
      , TextView textViewTotalFuelCostDisplay
      , TextView textViewTotalTollFee
      , CommonAppBarBinding headerBinding
      , View view1
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFuelCost = imageViewFuelCost;
    this.imageViewGrandTotalCost = imageViewGrandTotalCost;
    this.imageViewShowHideTollInfo = imageViewShowHideTollInfo;
    this.imageViewTotalTollCost = imageViewTotalTollCost;
    this.layoutAfterFuelCostCalculated = layoutAfterFuelCostCalculated;
    this.layoutFuelAndTotalCost = layoutFuelAndTotalCost;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewToll = recyclerViewToll;
    this.textViewAddUpdateFuelCost = textViewAddUpdateFuelCost;
    this.textViewFuelCostInfo = textViewFuelCostInfo;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewGrandTotalFee = textViewGrandTotalFee;
    this.textViewGrandTotalInfo = textViewGrandTotalInfo;
    this.textViewNumberOfToll = textViewNumberOfToll;
    this.textViewTollRoute = textViewTollRoute;
    this.textViewTotalFuelCost = textViewTotalFuelCost;
    this.textViewTotalFuelCostDisplay = textViewTotalFuelCostDisplay;
    this.textViewTotalTollFee = textViewTotalTollFee;
    this.headerBinding = headerBinding;
    this.view1 = view1;
  }

  @NonNull
  public static TollFuelCostBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TollFuelCostBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((TollFuelCostBindingBase)inflateInternal(inflater, R.layout.fragment_toll_cost, root, attachToRoot, component));
  }
}
