/*
 * Holds final references to a geofence list screen's views: a recycler list, an add button, an
 * empty-state container, a title and a status text. It keeps protected fields for six values:
 * resource, geofence list, click listener, status, presenter and picker helper. Only four of them
 * have abstract setters, which a subclass implements to push values into the views.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Geofence;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.List;

public abstract class GeofenceListBinding extends ViewDataBinding {
  public final RecyclerView geofenceList;

  public final AppCompatButton addButton;

  public final LinearLayout emptyContainer;

  public final TextView titleText;

  public final TextView statusText;

  /**
   * These six fields are protected, so a subclass can read them while binding views.
   */
  protected Resource mResource;

  protected List<Geofence> mGeofences;

  protected View.OnClickListener mClickListener;

  protected Status mStatus;

  protected Refreshable mPresenter;

  protected com.weldazo.devices.util.PickerHelper mPickerHelper;

  protected GeofenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView geofenceList, AppCompatButton addButton, LinearLayout emptyContainer,
      TextView titleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geofenceList = geofenceList;
    this.addButton = addButton;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  /**
   * Four abstract setters, for resource, geofences, click listener and picker helper. There are
   * none for mStatus or mPresenter.
   */
  public abstract void setResource(Resource resource);

  public abstract void setGeofences(List<Geofence> geofences);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setPickerHelper(com.weldazo.devices.util.PickerHelper pickerHelper);
}
