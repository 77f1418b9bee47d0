/*
 * Base binding for a CAN data status item: it holds an icon and two text views passed in by a
 * subclass constructor, plus a canDataStatus field that the implementation of the abstract setter
 * can store and bind.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.CanDataStatus;

public abstract class CanDataStatusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusText;

  /**
   * Protected so the implementing subclass can keep and read the current status.
   */
  protected CanDataStatus canDataStatus;

  protected CanDataStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView statusTitle, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.statusText = statusText;
  }

  public abstract void setCanDataStatus(@Nullable CanDataStatus canDataStatus);
}
