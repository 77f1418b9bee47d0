/*
 * Abstract base binding for choosing a route's from and to stops. It exposes two included stop
 * item bindings and keeps protected slots for the two Stop values, their click models, a
 * route-level click listener and an observable stop index. Subclasses implement the six setters
 * for these variables.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.Stop;
import com.weldazo.maps.ui.directions.ui.drive.ItemClickListener;
import com.weldazo.maps.ui.directions.ui.drive.StopClickListener;

public abstract class StopSelectionBinding extends ViewDataBinding {
  public final StopItemBinding fromStopView;
  public final StopItemBinding toStopView;
  protected StopClickListener routeModel;
  protected Stop fromStop;
  protected Stop toStop;
  protected ItemClickListener fromModel;
  /**
   * An ObservableInt can change value without going through setStopIndex.
   */
  protected ObservableInt stopIndex;
  protected ItemClickListener toModel;
  protected StopSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , StopItemBinding fromStopView
      , StopItemBinding toStopView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromStopView = fromStopView;
    this.toStopView = toStopView;
  }
  public abstract void setRouteModel(StopClickListener routeModel);
  public abstract void setFromStop(Stop fromStop);
  public abstract void setStopIndex(ObservableInt stopIndex);
  public abstract void setFromModel(ItemClickListener fromModel);
  public abstract void setToModel(ItemClickListener toModel);
  public abstract void setToStop(Stop toStop);
}
