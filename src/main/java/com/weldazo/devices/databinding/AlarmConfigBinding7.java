/*
 * Base binding for an alarm-config row layout. A subclass constructor hands in five views, which
 * are kept as final references. Two protected fields, alarmConfig and configMode, are there for
 * the subclass that implements the abstract setters to fill and read.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.vo.AlarmConfig;

public abstract class AlarmConfigBinding7 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RecyclerView optionRecycler;

  @NonNull
  public final ImageView iconView;

  /**
   * Protected so the implementing subclass can keep the current config here and read it while
   * binding; the setter accepts null.
   */
  protected AlarmConfig alarmConfig;

  protected AlarmConfigViewModel.AlarmConfigMode configMode;

  protected AlarmConfigBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentContainer, TextView valueText,
      RecyclerView optionRecycler, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.valueText = valueText;
    this.optionRecycler = optionRecycler;
    this.iconView = iconView;
  }

  public abstract void setAlarmConfig(@Nullable AlarmConfig alarmConfig);

  public abstract void setConfigMode(@Nullable AlarmConfigViewModel.AlarmConfigMode configMode);
}
