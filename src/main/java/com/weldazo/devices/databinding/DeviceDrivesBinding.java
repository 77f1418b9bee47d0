/*
 * Abstract binding for a drives screen. It holds two nested bindings (a header and a footer),
 * containers, a list, an add button, an empty-state layout and a title. The protected fields hold
 * the layout variables, and subclasses implement the six setters. listHelper and status are
 * declared without a matching setter in this class.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.Date;

public abstract class DeviceDrivesBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, so the header's own views are reached through
   * it.
   */
  public final DateTimeBinding header;

  public final RelativeLayout drivesContainer;

  public final RecyclerView drivesList;

  public final AppCompatButton addButton;

  public final RelativeLayout emptyLayout;

  public final TextView titleText;

  public final RelativeLayout contentLayout;

  /**
   * This is also a nested binding, for the footer layout, reached the same way as the header.
   */
  public final TitleTextBinding trailsFooter;

  protected com.weldazo.devices.util.ListHelper listHelper;

  protected View.OnClickListener clickHandler;

  protected Date date;

  protected DrivesResponse drivesResponse;

  protected Resource resource;

  protected Status status;

  protected Refreshable commonHandler;

  /**
   * A boxed Long, so a null timestamp can be held, unlike a primitive long.
   */
  protected Long timestamp;

  protected DeviceDrivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimeBinding header, RelativeLayout drivesContainer, RecyclerView drivesList,
      AppCompatButton addButton, RelativeLayout emptyLayout, TextView titleText,
      RelativeLayout contentLayout, TitleTextBinding trailsFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.drivesContainer = drivesContainer;
    this.drivesList = drivesList;
    this.addButton = addButton;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.trailsFooter = trailsFooter;
  }

  public abstract void setDate(Date date);

  public abstract void setTimestamp(Long timestamp);

  public abstract void setResource(Resource resource);

  public abstract void setDrivesResponse(DrivesResponse drivesResponse);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setCommonHandler(Refreshable commonHandler);
}
