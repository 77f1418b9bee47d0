/*
 * Abstract data binding for a layout with an icon, a list and three text views, plus one
 * AlarmConfigParent variable. A subclass finds the views, passes them to the constructor and
 * implements setAlarmConfigParent. getAlarmConfigParent only returns the protected field, so it
 * yields a value only after a subclass setter has stored one there.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.vo.AlarmConfigParent;

public abstract class AlarmConfigBinding3 extends ViewDataBinding {
  public final ImageView icon;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  protected AlarmConfigParent alarmConfigParent;

  protected AlarmConfigBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, TextView titleText, TextView subtitleText,
      TextView footerText) {
    // The base class receives the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setAlarmConfigParent(AlarmConfigParent alarmConfigParent);

  public AlarmConfigParent getAlarmConfigParent() {
    return alarmConfigParent;
  }
}
