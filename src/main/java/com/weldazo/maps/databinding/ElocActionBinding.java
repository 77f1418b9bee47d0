/*
 * Holds the button, icon and text of a bound action view, plus the ElocErrorType item that
 * subclasses bind into them.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.eloc.ElocViewModel;

public abstract class ElocActionBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ImageView actionIcon;

  public final TextView actionText;

  /**
   * Stays null until a subclass setter assigns it, so binding code that reads it has to accept
   * null.
   */
  protected ElocViewModel.ElocErrorType mItem;

  protected ElocActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView actionIcon, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
  }

  /**
   * Implemented by a subclass; it is the single entry point for the item behind the three action
   * views.
   */
  public abstract void setElocItem(ElocViewModel.ElocErrorType elocItem);
}
