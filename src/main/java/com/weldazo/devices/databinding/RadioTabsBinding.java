/*
 * Abstract holder for a layout with three radio buttons in a radio group, a NonSwipeableViewPager
 * and a label text. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding and keeps each view in a public final field.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.views.NonSwipeableViewPager;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

public abstract class RadioTabsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  @NonNull
  public final TextView labelText;

  /**
   * Protected slots for a Refreshable and a Resource variable. Nothing in this class reads or
   * writes them after construction.
   */
  protected Refreshable mCallbackHandler;

  protected Resource mResource;

  protected RadioTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton,
      RadioGroup radioGroup, NonSwipeableViewPager viewPager, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
    this.labelText = labelText;
  }
}
