/*
 * Abstract binding base for a driver contact dialog item. It holds a call icon, a note text view
 * and a phone-number text view, plus two bound variables: a DriverDetail and a click listener from
 * DriverListAdapter. Its static inflate methods create an instance through
 * ViewDataBinding.inflateInternal with the item_contact_list_dialog_driver layout.
 */
package com.weldazo.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ui.live.DriverListAdapter;
import com.weldazo.devices.vo.DriverDetail;

public abstract class DriverContactDialogBinding extends ViewDataBinding {
  public final ImageView callIcon;

  public final TextView driverNote;

  public final TextView driverPhoneNumber;

  protected DriverListAdapter.OnDriverClickListener mActions;

  protected DriverDetail mDriver;

  protected DriverContactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIcon, TextView driverNote, TextView driverPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.driverNote = driverNote;
    this.driverPhoneNumber = driverPhoneNumber;
  }

  public abstract void setActions(DriverListAdapter.OnDriverClickListener actions);

  public abstract void setDriver(DriverDetail driver);

  public static DriverContactDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriverContactDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast requires the layout id to yield this
    // binding type; otherwise a ClassCastException is thrown.
    return (DriverContactDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_contact_list_dialog_driver, root, attachToRoot, component);
  }
}
