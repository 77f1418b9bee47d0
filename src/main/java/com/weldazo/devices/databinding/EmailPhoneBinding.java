/*
 * Base binding for one email or phone entry row. It holds the input field, an icon and a remove
 * button, plus protected fields for the contact value, its ContactType and a primary flag, which
 * the abstract setters are left to fill.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.ui.alarms.alarmconfig.EmailPhoneAdapter;

public abstract class EmailPhoneBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageButton removeButton;

  protected String contactValue;

  protected EmailPhoneAdapter.ContactType contactType;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean isPrimary;

  protected EmailPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, ImageView iconView, ImageButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.iconView = iconView;
    this.removeButton = removeButton;
  }

  public abstract void setContactValue(@Nullable String contactValue);

  public abstract void setContactType(@Nullable EmailPhoneAdapter.ContactType contactType);

  public abstract void setIsPrimary(@Nullable Boolean isPrimary);
}
