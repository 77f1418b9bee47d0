/*
 * Base binding for the device list fragment. It holds an empty-state container and two
 * RecyclerViews, plus protected fields for the actions object, a Resource, two ObservableBoolean
 * flags, a selected position, a Refreshable presenter and a title. Most of these fields are paired
 * with an abstract setter that a subclass implements, and the constructor just stores the three
 * views.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.ui.devicelist.NewDeviceActions;
import com.weldazo.devices.vo.Resource;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final RecyclerView alertRecycler;

  protected NewDeviceActions viewModel;

  /**
   * A raw Resource type with no type argument, so any payload type can be passed in.
   */
  protected Resource resource;

  protected ObservableBoolean isLoading;

  protected ObservableBoolean isEmpty;

  /**
   * A primitive int, so it is never null and defaults to 0; its setter takes an int as well.
   */
  protected int selectedPosition;

  protected Refreshable presenter;

  protected String title;

  protected FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyContainer, RecyclerView deviceRecycler, RecyclerView alertRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.deviceRecycler = deviceRecycler;
    this.alertRecycler = alertRecycler;
  }

  public abstract void setViewModel(@Nullable NewDeviceActions viewModel);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  public abstract void setIsEmpty(@Nullable ObservableBoolean isEmpty);

  public abstract void setSelectedPosition(int selectedPosition);

  public abstract void setPresenter(@Nullable Refreshable presenter);
}
