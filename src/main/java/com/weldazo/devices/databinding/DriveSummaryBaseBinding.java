/*
 * Holds a day text, a date text and a trips text, plus three bindable values: a Resource, a
 * DrivesResponse and a Date. All three setters are abstract. DriveSummaryViewBinding fills the
 * texts from the date and drives.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

public abstract class DriveSummaryBaseBinding extends ViewDataBinding {
  public final TextView dayText;

  public final TextView dateText;

  public final TextView tripsText;

  protected Resource mResource;

  protected DrivesResponse mDrives;

  protected Date mDate;

  protected DriveSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView dateText, TextView tripsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.dateText = dateText;
    this.tripsText = tripsText;
  }

  /**
   * Declared for all three values, but each subclass chooses which of them trigger a rebind.
   */
  public abstract void setResource(Resource resource);

  public abstract void setDrives(DrivesResponse drives);

  public abstract void setDate(Date date);
}
