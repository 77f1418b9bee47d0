/*
 * Abstract binding for a summary row of three text views, with a Resource, an AlarmResponse and a
 * Date as layout variables. Subclasses supply the views through the constructor and implement the
 * three setters. The value fields are protected so a subclass's executeBindings can read them when
 * it fills the views.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.vo.Resource;

import java.util.Date;

public abstract class AlarmSummaryBinding2 extends ViewDataBinding {
  public final TextView timeText;

  public final TextView dateText;

  public final TextView alarmCountText;

  protected Resource resource;

  protected AlarmResponse alarmResponse;

  protected Date date;

  protected AlarmSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView dateText, TextView alarmCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.dateText = dateText;
    this.alarmCountText = alarmCountText;
  }

  public abstract void setResource(Resource resource);

  public abstract void setAlarmResponse(AlarmResponse alarmResponse);

  public abstract void setDate(Date date);
}
