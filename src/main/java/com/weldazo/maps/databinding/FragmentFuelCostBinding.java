package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View references for fragment_fuel_cost. It holds no bound variables.
 */
public abstract class FragmentFuelCostBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextAverage;

  @NonNull
  public final EditText editTextCost;

  @NonNull
  public final CommonAppBarBinding header;

  @NonNull
  public final ImageView imageViewAutoGraph;

  @NonNull
  public final ImageView imageViewDistance;

  @NonNull
  public final ImageView imageViewDuration;

  @NonNull
  public final ImageView imageViewRupee;

  @NonNull
  public final ImageView imageViewRupeeSymbol;

  @NonNull
  public final ConstraintLayout layoutBeforeFuelCostCalculated;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutTollInfo;

  @NonNull
  public final ConstraintLayout layoutTollLayout;

  @NonNull
  public final RecyclerView recyclerViewFuelType;

  @NonNull
  public final TextView textViewCalculate;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLebel;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewDurationLebel;

  @NonNull
  public final TextView textViewSelectFuelType;

  @NonNull
  public final TextView textViewTollFee;

  @NonNull
  public final TextView textViewTollLebel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  protected FragmentFuelCostBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editTextAverage
      , EditText editTextCost
      , CommonAppBarBinding header
      , ImageView imageViewAutoGraph
      , ImageView imageViewDistance
      , ImageView imageViewDuration
      , ImageView imageViewRupee
      , ImageView imageViewRupeeSymbol
      , ConstraintLayout layoutBeforeFuelCostCalculated
      , ConstraintLayout layoutDistance
      , ConstraintLayout layoutDuration
      , ConstraintLayout layoutTollInfo
      , ConstraintLayout layoutTollLayout
      , RecyclerView recyclerViewFuelType
      , TextView textViewCalculate
      , TextView textViewDistance
      , TextView textViewDistanceLebel
      , TextView textViewDuration
      , TextView textViewDurationLebel
      , TextView textViewSelectFuelType
      , TextView textViewTollFee
      , TextView textViewTollLebel
      , View view
      , View view1
      , View view2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextAverage = editTextAverage;
    this.editTextCost = editTextCost;
    this.header = header;
    this.imageViewAutoGraph = imageViewAutoGraph;
    this.imageViewDistance = imageViewDistance;
    this.imageViewDuration = imageViewDuration;
    this.imageViewRupee = imageViewRupee;
    this.imageViewRupeeSymbol = imageViewRupeeSymbol;
    this.layoutBeforeFuelCostCalculated = layoutBeforeFuelCostCalculated;
    this.layoutDistance = layoutDistance;
    this.layoutDuration = layoutDuration;
    this.layoutTollInfo = layoutTollInfo;
    this.layoutTollLayout = layoutTollLayout;
    this.recyclerViewFuelType = recyclerViewFuelType;
    this.textViewCalculate = textViewCalculate;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLebel = textViewDistanceLebel;
    this.textViewDuration = textViewDuration;
    this.textViewDurationLebel = textViewDurationLebel;
    this.textViewSelectFuelType = textViewSelectFuelType;
    this.textViewTollFee = textViewTollFee;
    this.textViewTollLebel = textViewTollLebel;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentFuelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentFuelCostBinding)inflateInternal(inflater, R.layout.fragment_fuel_cost, root, attachToRoot, component));
  }
}
