/*
 * Holds final references to the views of an alarm row: a container, a content layout, an actions
 * row, four icons, a title and a description. It adds one bindable value, an AlarmConfig. The
 * subclass implements setAlarmConfig, and getAlarmConfig returns whatever that implementation last
 * stored in mAlarmConfig.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.AlarmConfig;

public abstract class AlarmConfigBinding2 extends ViewDataBinding {
  public final LinearLayout alarmContainer;

  public final ConstraintLayout contentLayout;

  public final LinearLayout actionsLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Only the subclass's setAlarmConfig assigns this. Until it does, getAlarmConfig returns null.
   */
  protected AlarmConfig mAlarmConfig;

  protected AlarmConfigBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alarmContainer, ConstraintLayout contentLayout, LinearLayout actionsLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmContainer = alarmContainer;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, so which of the nine views react to the config, and when a rebind is requested, is
   * left to the subclass.
   */
  public abstract void setAlarmConfig(AlarmConfig alarmConfig);

  public AlarmConfig getAlarmConfig() {
    return mAlarmConfig;
  }
}
