/*
 * Abstract binding base for a guide screen with a parent ConstraintLayout, four text views and a
 * pipe divider view. Each view is stored once in a final public field, and no bound variables are
 * declared.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NaviGuideBinding extends ViewDataBinding {
  public final ConstraintLayout parentView;

  public final TextView textViewConnect;

  public final TextView textViewLearnMore;

  public final TextView textViewNaviAudio;

  public final TextView textViewNavisor;

  public final View viewPipe;

  /**
   * The four TextView parameters sit side by side, so their order must match the fields or text
   * lands in the wrong view.
   */
  protected NaviGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parentView, TextView textViewConnect, TextView textViewLearnMore,
      TextView textViewNaviAudio, TextView textViewNavisor, View viewPipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.textViewConnect = textViewConnect;
    this.textViewLearnMore = textViewLearnMore;
    this.textViewNaviAudio = textViewNaviAudio;
    this.textViewNavisor = textViewNavisor;
    this.viewPipe = viewPipe;
  }
}
