/*
 * Holds final references to an edit text, an app bar layout and a toolbar from one layout and
 * declares no bindable variables. RemarkEditTextBinding supplies these views by casting entries of
 * its mapped bindings array.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarEditTextBinding extends ViewDataBinding {
  public final EditText remarkEditText;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  protected AppBarEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEditText, AppBarLayout appBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEditText = remarkEditText;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
