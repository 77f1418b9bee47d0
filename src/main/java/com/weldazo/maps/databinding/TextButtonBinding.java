/*
 * Holds a LinearLayout container, an AppCompatButton and a text variable whose setter a concrete
 * subclass provides. getText returns mText as stored, which is null if nothing was ever assigned.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout container;

  protected String mText;

  /**
   * Parameter order (container first, then button) differs from field declaration order.
   */
  protected TextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
  }

  public abstract void setText(@Nullable String text);

    public String getText() {
        return mText;
    }
}
