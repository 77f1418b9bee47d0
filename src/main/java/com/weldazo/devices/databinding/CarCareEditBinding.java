/*
 * Base binding for the car-care edit screen. It keeps references to the layout's containers, text
 * views, input field, icons and three RecyclerViews, plus two included layouts held as nested
 * bindings. A viewModel field is there for the abstract setViewModel's implementation to fill. The
 * constructor only stores what a subclass passes in.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel;

public abstract class CarCareEditBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView counterText;

  /**
   * Typed as the common app-bar header binding; headerBinding below holds a ConfirmDialogBinding.
   */
  @NonNull
  public final DevicesHeaderCommonAppBarBinding carCareModel;

  @NonNull
  public final ConfirmDialogBinding headerBinding;

  /**
   * Protected so the implementing subclass can keep the current view model and read it while
   * binding.
   */
  protected CarCareEditViewModel viewModel;

  /**
   * Parameters are positional, with headerBinding sixth and carCareModel seventh ahead of the
   * icons. This differs from the order in which the fields are assigned, so a subclass must follow
   * this parameter list exactly.
   */
  protected CarCareEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer, LinearLayout footerContainer, TextView titleText,
      RecyclerView itemRecycler, EditText inputField, ConfirmDialogBinding headerBinding,
      DevicesHeaderCommonAppBarBinding carCareModel, ImageView leftIcon,
      ImageView rightIcon, LinearLayout actionContainer, RecyclerView optionRecycler,
      RecyclerView tagRecycler, TextView labelText, TextView valueText, TextView unitText,
      TextView hintText, TextView errorText, TextView helperText, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.itemRecycler = itemRecycler;
    this.inputField = inputField;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.actionContainer = actionContainer;
    this.optionRecycler = optionRecycler;
    this.tagRecycler = tagRecycler;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
    this.carCareModel = carCareModel;
    this.headerBinding = headerBinding;
  }

  public abstract void setViewModel(@Nullable CarCareEditViewModel viewModel);
}
